/*
 * Holds the state of one desk as a mutable bean with no logic. Each property is a var that
 * defaults to 0, 0.0, false or null, so an instance can be created empty and then filled one field
 * at a time. Code reading it cannot tell an unset number from a real zero.
 */
package com.drabenia.fantan.data

class Desk {
    var id: Int = 0
    var countTime: Int = 0
    var status: Int = 0
    var gameSet: String? = null
    var videoUri: String? = null
    var tablelimit: String? = null

    var isReseved: Boolean = false
    var result: String? = null
    var currentTime: Int = 0

    //百家乐三个参数
    var cardSet: String? = null
    var xue: String? = null
    var ju: String? = null

    var gameId: String? = null
    var gameType: Int = 0
    /**
     * This is the only Double field; every other numeric value here is an Int.
     */
    var allBet: Double = 0.0
    var gameFlow: Int = 0
    var limitSize: Int = 0
    var gameStatus: Int = 0

    //彩池
    var playervalue: Int = 0
    var bankervalue: Int = 0
    var tievalue: Int = 0
    var playerpairvalue: Int = 0
    var bankerpairvalue: Int = 0
    var super6banker: Int = 0
    var super6vlaue: Int = 0


    //当前限红
    var currentLimit: UserLimitInfo? = null

    /**
     * 路单样式
     */
    var roadType = 0

    /**
     * These limit and sum values are stored as nullable strings, so callers must handle null and
     * parse them before doing any arithmetic.
     */
    var plimit: String? = null
    var alimit: String? = null
    var sums: String? = null
    var sumd: String? = null
    var sum1: String? = null
    var sum2: String? = null
    var sum3: String? = null
    var sum4: String? = null
    var allsums: String? = null
    var allsumd: String? = null
    var allsum1: String? = null
    var allsum2: String? = null
    var allsum3: String? = null
    var allsum4: String? = null


    //段位筹码
    var f1: Int = 0
    var f2: Int = 0
    var f3: Int = 0
    var f4: Int = 0
    var f5: Int = 0
    var f6: Int = 0
    var f7: Int = 0
    var f8: Int = 0
    var f9: Int = 0
    var f10: Int = 0
    var f11: Int = 0
    var f12: Int = 0
    var f13: Int = 0
    var f14: Int = 0
    var f15: Int = 0
    var f16: Int = 0
    var f17: Int = 0
    var f18: Int = 0
    var f19: Int = 0
    var f20: Int = 0
    var f21: Int = 0
    var f22: Int = 0
    var f23: Int = 0
    var f24: Int = 0
    var f25: Int = 0
    var f26: Int = 0
    var f27: Int = 0
    var f28: Int = 0
    var f29: Int = 0
    var f30: Int = 0
    var f31: Int = 0
    var f32: Int = 0
    var f33: Int = 0
    var f34: Int = 0
    var f35: Int = 0
    var f36: Int = 0
    var f37: Int = 0
    var f38: Int = 0
    var f39: Int = 0
    var f40: Int = 0
    var f41: Int = 0
    var f42: Int = 0


}
