/*
 * Groups the string tags that name what an uploaded file is for. It also has a chainable
 * ApiResponse extension that calls ToastHelper.showToast with null and returns the same response
 * unchanged.
 */
package com.lorledor.common.entity

import app.network.ApiResponse
import app.ui2.ToastHelper

/**
 * 文件上传类型
 */
object FileUploadType {

    const val UPLOAD_HEAD = "HEAD"

    const val UPLOAD_ID = "ID"

    const val UPLOAD_EDU = "EDU"

    const val UPLOAD_CAR= "CAR"

    const val UPLOAD_HOUSE= "HOUSE"

    const val UPLOAD_JOB = "JOB"

    const val UPLOAD_FEEDBACK = "FEEDBACK"

    const val UPLOAD_PHOTO = "PHOTO"

    const val UPLOAD_VIDEO = "VIDEO"

    const val UPLOAD_VOICE = "VOICE"



    fun <T> ApiResponse<T>.toastMsg(): ApiResponse<T> {
        ToastHelper.showToast(null)
        return this
    }
}
