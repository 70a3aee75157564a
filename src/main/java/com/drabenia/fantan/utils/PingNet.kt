package com.drabenia.fantan.utils

import java.util.concurrent.TimeUnit

class PingNet {
    companion object {
        private val TIME = Regex("time[=<]([0-9.]+)")

        /**
         * Runs the system ping for the entity's host and reads the round trip time from its
         * output. A host that cannot be reached, or a missing ping program, leaves pingTime null.
         */
        @JvmStatic
        fun ping(entity: PingNetEntity): PingNetEntity {
            try {
                val process = ProcessBuilder(
                    "ping", "-c", entity.pingCount.toString(), "-w", entity.pingWtime.toString(), entity.ip
                ).redirectErrorStream(true).start()
                entity.resultBuffer.append(process.inputStream.bufferedReader().readText())
                process.waitFor(entity.pingWtime + 5L, TimeUnit.SECONDS)
                entity.pingTime = TIME.find(entity.resultBuffer)?.groupValues?.get(1)
            } catch (e: Exception) {
                entity.resultBuffer.append(e.message)
            }
            return entity
        }
    }
}
