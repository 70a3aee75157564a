package com.drabenia.fantan.roadmap

/**
 * One cell of the big road: the run's parity type, the drawn number as text, its cell and pair flag.
 */
class ItemBig(var type: Int, var value: String, var x: Int, var y: Int, var pair: Int)
