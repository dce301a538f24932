/*
 * Adds a head image and nickname to IdAuthBean and derives display strings from status, using the
 * same codes 0 to 3 as Auth.
 */
package com.lorledor.mine.entity

class IdAuthVerifiedBean : IdAuthBean() {

    val img_url_head: String? = null

    val name_nick: String? = null

    val nameStr: String
        get() {
            return if (status == 0 || status == 3) "未认证" else "$option1Str $option2Str"
        }

    val btnStr: String
        get() {
            return when (status) {
                1 -> "已认证"
                2 -> "审核中"
                3 -> "审核未通过"
                else -> "立即认证"
            }
        }


}
