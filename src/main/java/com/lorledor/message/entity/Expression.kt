/*
 * A titled image whose emoji_list can nest further Expression entries.
 */
package com.lorledor.message.entity

class Expression(
    val title: String?,
    val img_url: String?,
    val emoji_list: List<Expression>?
)
