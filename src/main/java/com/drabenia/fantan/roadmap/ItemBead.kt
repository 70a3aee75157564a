package com.drabenia.fantan.roadmap

/**
 * One bead of the bead road: the drawn number as text, its cell, its parity value and pair flag.
 */
class ItemBead(var type: String, var x: Int, var y: Int, var value: Int, var pair: Int)
