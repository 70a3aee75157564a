/*
 * Extracts one value from a response string of key=value pairs joined by a separator regex, with
 * an ampersand as the default separator.
 */
package com.drabenia.fantan.utils

class ResponseUtils {

    companion object {
        fun GetValueByKey(respnseData: String, key: String?, split: String): String {
            val list = respnseData.split(split.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var resultIndex = -1
            for (i in list.indices) {
                // This is a prefix match, so the first entry that merely begins with key wins: key
                // "a" also matches "ab=3". A null key throws.
                if (list[i].startsWith(key!!)) {
                    resultIndex = i
                    break
                }
            }
            if (resultIndex < 0) return ""
            val keyAndValue: Array<String> = list[resultIndex].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var result: String = ""
            // An entry such as "k=" or a bare "k" yields an empty string, and "k=1=2" yields "1".
            if (keyAndValue.size > 1) {
                result = keyAndValue[1]
            }
            return result
        }
        fun GetValueByKey(respnseData: String, key: String?): String {
          return GetValueByKey(respnseData, key, "\\&")
        }
    }
}
