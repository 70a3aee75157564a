package com.drabenia.fantan.utils

/**
 * One ping of a host: what to send (count, wait in seconds) and what came back (the raw output in
 * resultBuffer, the round trip time in ms as text, or null when the host did not answer).
 */
class PingNetEntity(
    var ip: String,
    var pingCount: Int,
    var pingWtime: Int,
    var resultBuffer: StringBuffer
) {
    var pingTime: String? = null
}
