/*
 * Carries a user's head image and nickname as required constructor values. Login flags, version
 * info, completeness percent and image status are mutable fields with defaults. sex and
 * status_img_url_head start at -1 rather than 0.
 */
package com.lorledor.common.entity

data class InfoByInit(val img_url_head: String, val name_nick: String) {

    var version: Version? = null

    var user_id: String? = null

    var sex: Int = -1

    var is_login = 0

    var auth_self = 0

    var img_url_head_error_text: String? = null

    var integrity_percent: Int = 0

    var status_img_url_head: Int = -1

}
