/*
 * Holds one history summary as six nullable string fields, all null until set and never parsed
 * here.
 */
package com.drabenia.fantan.data

class HistoryInfo {
    var count: String? = null
    var sumPointed: String? = null
    var sumOrderPoint: String? = null
    var sumxmOrderd: String? = null
    var selfxmOrderd: String? = null
    var mday: String? = null

}
