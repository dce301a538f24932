/*
 * Holds a user's profile fields on top of User; as a data class, its equality and copy cover only
 * these constructor fields.
 */
package com.lorledor.mine.entity

import com.lorledor.common.entity.User

data class Info(
    val birthday: String,
    val city: String,
    val constellation: String,
    val created_at: Int,
    val note: String,
    val phone_num: String,
    val prov: String,
    val school: String,
    val school_id: String,
    val status_update_city: Int,
    val status_update_sex: Int,
    val step_info: String,
    val type: String
) : User()
