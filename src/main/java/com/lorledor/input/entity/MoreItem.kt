/*
 * Immutable entry for a grid cell: id, drawable resource and label.
 */
package com.lorledor.input.entity

data class MoreItem(
    val id: Int,
    val res: Int,
    val text: String,
)
