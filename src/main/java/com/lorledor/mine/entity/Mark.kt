/*
 * Holds status flags for the avatar, nickname and note, each matching a companion constant, plus
 * an error text for the avatar.
 */
package com.lorledor.mine.entity

data class Mark(
    val img_url_head: Int,
    val img_url_head_error_text: String,
    val name_nick: Int,
    val note: Int
) {

    companion object {
        const val MARK_ERROR = 2
        const val MARK_VISIBLE = 1
        const val MARK_NON = 0
    }

}
