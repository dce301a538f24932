/*
 * Gson target shared across auth types: through alternate, each field accepts any of several JSON
 * key names, so differently named keys from different auth responses fill the same fields.
 */
package com.lorledor.mine.entity

import com.google.gson.annotations.SerializedName

open class IdAuthBean {

    @SerializedName(value = "img_url_front", alternate = ["img_url_card", "img_url_graduate", "img_url_cert","img_url_car"])
    val img1Url: String? = null

    @SerializedName(value = "img_url_love", alternate = ["img_url_ncard", "img_url_degree","img_url_contract"])
    val img2Url: String? = null

    @SerializedName(value = "id_number", alternate = ["post_name", "school_name"])
    var option2Str: String? = null

    @SerializedName(value = "name", alternate = ["comp_name", "brand_name","education_name"])
    var option1Str: String? = null

    val date: String? = null

    val remark: String? = null

    /**
     * Stays 0 when the response has no status key.
     */
    var status = 0

}
