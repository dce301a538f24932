/*
 * Builds the dialog's texts, color and icon from an item id and an Auth record. All properties are
 * recomputed on each read, and only AUTH_ID reads the Auth data.
 */
package com.lorledor.mine.entity

import app.mine.R
import app.ui2.getColor2

class AuthDialogUIModel(
    val id: Int,
    val auth: Auth,
    val isReAuth:Boolean
){

    /**
     * 当前交互显示内容
     */
    val bgColor: Int
        get() {
            return getColor2(R.color.colorPrimary)
        }

    val icon: Int
        get() {
            return R.drawable.mine_ic_auth_id
        }

    val title: String
        get() {
            // Unknown ids give an empty prefix, so the title is just the 认证 suffix.
            return when (id) {
                AuthItemUIModel.AUTH_ID -> "实名"
                AuthItemUIModel.AUTH_JOB -> "职业"
                AuthItemUIModel.AUTH_EDU -> "学历"
                AuthItemUIModel.AUTH_HOUSE -> "房产"
                AuthItemUIModel.AUTH_CAR -> "车辆"
                else -> ""
            } + "认证"
        }

    val subTitle: String
        get() {
            return when (id) {
                AuthItemUIModel.AUTH_ID -> auth.id.name
                else -> ""
            }
        }

    val thirdTitle: String?
        get() {
            // Returns null rather than an empty string for every other id, unlike subTitle.
            return when (id) {
                AuthItemUIModel.AUTH_ID -> auth.id.id_number
                else -> null
            }
        }


}
