/*
 * The data-class equality uses uid only, not the body fields.
 */
package com.lorledor.message.entity

data class IMUser(
    val uid: String
) {

    var id = 0L

    var nickName: String? = null

    var avatar: String? = null

    var extra: String? = null
}
