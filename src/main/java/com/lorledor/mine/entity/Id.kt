/*
 * Identity record with a fixed number and name and a mutable status code.
 */
package com.lorledor.mine.entity

data class Id(
    val id_number: String,
    val name: String,
    var status: Int
)
