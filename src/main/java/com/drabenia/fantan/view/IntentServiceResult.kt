/*
 * Carries one event code plus a single payload value. Each secondary constructor delegates to the
 * all-default primary constructor and then sets the code and one payload field. Every other field
 * keeps its default: null, 0, an empty string or false. Which getter holds the meaningful value
 * therefore depends on the constructor that built the object.
 */
package com.drabenia.fantan.view

import com.drabenia.fantan.bet.BetType
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.fragment.GameState

class IntentServiceResult(
    var mResult: BussEventCode? = null,
    var mResultValue: Int? = 0,
    var mType: BetType? = null,
    var mState: GameState? = null,
    var mString: String = "",
    var isDeskServiceTure: Boolean = false,
    var customChipsValue: Int = 0
) {

    constructor(resultCode: BussEventCode, type: BetType, resultValue: Int) : this() {
        mResult = resultCode
        mType = type
        mResultValue = resultValue
    }

    constructor(resultCode: BussEventCode, state: GameState) : this() {
        mResult = resultCode
        mState = state
    }

    constructor(resultCode: BussEventCode, str: String) : this() {
        mResult = resultCode
        mString = str
    }

    /**
     * The Int goes into customChipsValue, not mResultValue, so this value comes back only through
     * retrieveCustomChipsValue.
     */
    constructor(resultCode: BussEventCode, value: Int) : this() {
        mResult = resultCode
        customChipsValue = value
    }

    constructor(resultCode: BussEventCode, isTure: Boolean) : this() {
        mResult = resultCode
        isDeskServiceTure = isTure
    }

    fun getmResult(): BussEventCode? {
        return mResult
    }

    fun getIsDeskServiceTure(): Boolean {
        return isDeskServiceTure
    }

    fun retrieveCustomChipsValue(): Int {
        return this.customChipsValue
    }

    fun getmString(): String {
        return mString
    }

    fun getmResultValue(): Int? {
        return mResultValue
    }

    fun getmType(): BetType? {
        return mType
    }

    fun getmState(): GameState? {
        return mState
    }

}
