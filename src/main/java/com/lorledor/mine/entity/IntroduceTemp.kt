/*
 * Pairs a content string with its name_nick and img_url_head.
 */
package com.lorledor.mine.entity

data class IntroduceTemp(val content: String, val name_nick: String, val img_url_head: String)
