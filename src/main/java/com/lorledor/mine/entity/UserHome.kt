/*
 * Groups a user's auth, info, mark and statistics under one user_id.
 */
package com.lorledor.mine.entity

data class UserHome(
    val auth: Auth,
    val info: Info,
    val mark: Mark,
    val self: Int,
    val statistics: Statistics,
    val user_id: String,
    var match: Int?
)

/**
 * True only for MARK_ERROR; null or any other value gives false.
 */
fun Int?.isError() = this == Mark.MARK_ERROR
