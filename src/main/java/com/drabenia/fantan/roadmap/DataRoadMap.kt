/*
 * Parses a history string into bead and big road lists when the object is built. Each token
 * becomes an ItemBead in a six-row grid. Consecutive results of the same parity are then grouped
 * into ItemRoadMap runs, and the runs are laid out as ItemBig cells. Each step reads the list the
 * previous step filled, so the order matters.
 */
package com.drabenia.fantan.roadmap

import android.util.Log

/**
 * 打点专用数据解析类
 */
class DataRoadMap(str: String) {
    var strData: String? = null
    var beads: MutableList<ItemBead> = ArrayList()
    var bigItems: MutableList<ItemRoadMap>  = ArrayList()
    var bigs: MutableList<ItemBig> = ArrayList()


    private fun parseData(strs: String) {
        if (strs.isEmpty())
            return
        // The piece after the final '#' is dropped, so the input should end with '#'. For example,
        // "31#42#" yields the tokens "31" and "42".
        val parts = strs.split("#").dropLast(1)
        parts.forEachIndexed { index, s ->
            val str = s.substring(0, s.length - 1)
            // The last digit of a token is its pair flag and the rest is the result, so "31" gives
            // result "3" and pair 1. A non-numeric token makes toInt throw.
            this.AssestBead(str, index, s.toInt() % 10)
            this.AssestBigItemTemp(index, bigItems);
        }
        this.AssestBigItems(bigItems, bigs);
    }


   private fun AssestBead(ichar: String, x: Int, pair: Int) {
        // Beads fill each column top to bottom, six per column, so index 13 goes to column 2, row
        // 1.
        val x1 = x / 6;
        val y1 = x % 6;
        val type = if (ichar== "1" || ichar== "3") 0 else 1;
       val item = ItemBead(ichar, x1, y1, type, pair);
       this.beads.add(item)
    }
    //大路走格子，同向的逐列转向的另起一列。
   private fun AssestBigItemTemp(idx: Int, bigItems: MutableList<ItemRoadMap>) {
        val origin = beads[idx];
        val type = origin.type;
        // Odd results, including "5", give 1 and even results give 0. A run keeps growing while
        // this value repeats.
        val valu = if (origin.type.toInt() % 2 == 0) 0 else 1;
       if (bigItems.size > 0) {
            val _lastIndex = bigItems.size-1
            if (bigItems[_lastIndex].type == valu) {
                bigItems[_lastIndex].AddSize(1,type);
                bigItems[_lastIndex].pairList.add(origin.pair);
            } else {
                var bigItem = ItemRoadMap(valu, type);
                bigItem.pairList.add(origin.pair);
                bigItem.AddSize(1, type);
                bigItems.add(bigItem)
            }
        } else {
            val  bigItem = ItemRoadMap(valu, type);
            bigItem.pairList.add(origin.pair);
            bigItem.AddSize(1, type);
            bigItems.add(bigItem)
        }
    }
    //将大路分组排布到格子上，格子被占用时向下移，下方也被占用或已到底时向右移。
    private fun AssestBigItems(paramList : List<ItemRoadMap> , resultingList : MutableList<ItemBig>) {
        var usedRow = hashMapOf<String, Int>()
        for (index in paramList.indices) {
            val element = paramList[index]
            var i = 0
            var x = index
            for (j in 0 until element.size) {

                var uKey = "$x:$i";

                while (usedRow.containsKey(uKey)) {
                    // A run of 8 from index 0 fills (0,0) to (0,5) down the column, then (1,5) and
                    // (2,5) along the bottom row. When the cell below is taken, the value moves
                    // one column right on the current row.
                    if (i < 5) {
                        i++;
                        if (usedRow.containsKey("$x:$i")) {
                            x++;
                            i--;
                        }
                    }else if (i >= 5) {
                        x++;
                        i = 5
                    }


                    uKey = "$x:$i";
                }
                usedRow.set(uKey, element.type)
                val item = ItemBig(element.type, element.values[j], x, i, element.pairList[j])
                Log.i("pair", element.pairList[j].toString())

                resultingList.add(item)
            }
        }
    }


    /**
     * This block runs after the property initializers above, so the lists already exist when
     * parseData fills them.
     */
    init {
        strData = str
        parseData(strData!!)
    }
}
