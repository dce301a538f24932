package com.lorledor.message.entity

import com.google.gson.annotations.SerializedName
import com.lorledor.common.entity.User

/**
 * 互动消息
 */
class Interactive(
    @SerializedName(value = "relevance_id")
    val id: String,
    val content1: String,
    val img_url: String,
    val type: Int,

    /**
     * 消息状态
     */
    var status_new: Int,

    val type_msg: Int,

    /**
     * 内容
     */
    val content2: String,

    val content3: String,

    val status_del: Int,

    /**
     *  用户是否删除
     */
    val status_del_self: Int,
    val add_time: String
) : User()
