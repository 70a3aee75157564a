package com.drabenia.fantan.data

/**
 * One bet limit of the list the login reply gives ("id#min#max").
 */
class UserLimitInfo {
    var id = 0
    var min = 0
    var max = 0
}
