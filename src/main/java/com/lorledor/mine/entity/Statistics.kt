/*
 * Holds a user's counts; only the two like counts can be reassigned.
 */
package com.lorledor.mine.entity

data class Statistics(
    var beliked_num: Int,
    var liked_num: Int,
    val praise_num: Int,
    val dynamic_num: Int,
    val party_num: Int
)
