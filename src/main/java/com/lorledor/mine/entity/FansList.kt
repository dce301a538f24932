/*
 * Pairs a Statistics summary with a mutable list of Fans.
 */
package com.lorledor.mine.entity

data class FansList(
    val statistics: Statistics,
    val list: MutableList<Fans>
)
