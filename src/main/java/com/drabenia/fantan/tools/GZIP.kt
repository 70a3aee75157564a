/*
 * Inflates zlib-format compressed bytes, read by InflaterInputStream with its default inflater,
 * into a UTF-8 string. It copies the output one byte at a time into a growing buffer, and callers
 * get null instead of an exception when the data can't be read.
 */
package com.drabenia.fantan.tools

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.InflaterInputStream

class GZIP {
    companion object {
        fun unCompress(data: ByteArray):String? {
            var result: String? = null;
            try{
                // Inflate a copy padded with one trailing zero byte
                val buff = ByteArray(data.size+1)
                System.arraycopy(data,0,buff,0,data.size)
                buff[data.size] = 0
                var bais: ByteArrayInputStream = ByteArrayInputStream(buff)
                val iis = InflaterInputStream(bais)
                val baos = ByteArrayOutputStream(512)
                var b: Int
                iis.use {
                    while ((iis.read().also { b = it }) != -1) {
                        baos.write(b)
                    }
                }
                baos.close()
                result = baos.toString("UTF-8");
            } catch (e: IOException){
                e.printStackTrace()
            }
            // Still null if any IOException was thrown, such as a ZipException from corrupt data.
            return result
        }


    }
}
