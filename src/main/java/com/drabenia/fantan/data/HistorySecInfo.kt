/*
 * Holds one history record as seven nullable string fields, with amounts and dates kept unparsed.
 */
package com.drabenia.fantan.data

class HistorySecInfo {
    var gameid: String? = null
    var gamedesk: String? = null
    var gameresult: String? = null
    var betstyle: String? = null
    var betamount: String? = null
    var winorlost: String? = null
    var betdate: String? = null

}
