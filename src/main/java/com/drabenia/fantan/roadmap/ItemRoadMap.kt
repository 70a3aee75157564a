/*
 * Holds one run of same-parity results. type is the parity, size is the count, and values and
 * pairList hold each result's digit and pair flag. AssestBigItems reads both lists up to index
 * size.
 */
package com.drabenia.fantan.roadmap

/**
 * 连续打点类 值 为历史值状态，
 */
class ItemRoadMap(type: Int, value: String) {
    var type = -1;
    var value = "";
    var size = 0;
    var pairList = arrayListOf<Int>()
    var values = ArrayList<String>();
    //size增加value，并记录该值
    fun AddSize(value: Int, valu: String) {
        this.size +=value;
        this.values.add(valu)
    }

    //移除，减少size
    fun AddPopSize() {
        this.size -=1
    }

    //移除，减少size对应长度
    fun DecreaseSize(value: Int) {
        this.size -=value
    }

    init {
        this.type = type;
        this.value = value;
    }
}
