/*
 * Gson maps the JSON keys "list" and "beliked_num" onto img_url_heads and total_num.
 */
package com.lorledor.message.entity

import com.google.gson.annotations.SerializedName

data class BelikedList(
    val add_num: Int,

    @SerializedName(value = "list")
    val img_url_heads: List<String>?,

    @SerializedName(value = "beliked_num")
    val total_num: Int
)
