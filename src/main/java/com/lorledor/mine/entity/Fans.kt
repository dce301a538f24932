/*
 * Fan entry that adds profile fields to User; data-class equality uses only these seven
 * constructor fields.
 */
package com.lorledor.mine.entity

import com.lorledor.common.entity.User

data class Fans(
    val city: String?,
    val stature: String?,
    val date: String,
    var img_dim: Int,
    var status_new: Int,
    val num: Int,
    val note: String
) : User()
