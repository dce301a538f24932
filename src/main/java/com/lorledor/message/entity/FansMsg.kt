/*
 * A User subclass whose equals and hashCode compare only user_id, so created_at and status_new are
 * ignored.
 */
package com.lorledor.message.entity

import com.lorledor.common.entity.User

data class FansMsg(
    val created_at: String?
) : User() {

    var status_new: Int = 0

    override fun equals(other: Any?): Boolean {
        return other is FansMsg && other.user_id == this.user_id
    }

    override fun hashCode(): Int {
        return user_id.hashCode()
    }
}
