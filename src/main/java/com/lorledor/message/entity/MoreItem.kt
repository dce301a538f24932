/*
 * An immutable data class holding two integers, id and res, plus text.
 */
package com.lorledor.message.entity

data class MoreItem(
    val id: Int,
    val res: Int,
    val text: String
)
