/*
 * Describes one row of the auth list with a mutable review state. text and textColor are
 * recomputed from state on each read, and a click is broadcast as an id on the CLICK_EVENT
 * channel. The AUTH_* constants are the ids that AuthDialogUIModel switches on.
 */
package com.lorledor.mine.entity

import app.party.support.resolveSpec
import app.mine.R
import app.ui2.getColor2

data class AuthItemUIModel(
    val index: Int,
    val icon: Int,
    val title: String,
    val subTitle: String,
    var state: Int
){

    val text: String
        get() {
            // state holds the Auth.AUTH_* codes; any other value yields an empty label.
            return when (state) {
                Auth.AUTH_COMPLETE -> "已认证"
                Auth.AUTH_CHECKING -> "审核中"
                Auth.AUTH_FAILED -> "未通过"
                Auth.AUTH_NONE -> "去认证"
                else -> ""
            }
        }

    val textColor: Int
        get() {
            // Only the completed state gets a resolved color; every other state returns -1.
            return if (state == Auth.AUTH_COMPLETE)
                getColor2(R.color.gray_353535) else
                -1
        }

    fun navigate(id: Int) {
        // Posts the given id, not this item's index, to whatever listens on CLICK_EVENT.
        resolveSpec<Int>(CLICK_EVENT).post(id)
    }

    companion object {
        /**
         * 监听点击事件 value = id
         */
        const val CLICK_EVENT = "btnClick"
        /**
         * 审核ID
         */
        const val AUTH_ID = 0
        /**
         * 审核工作
         */
        const val AUTH_JOB = 1
        /**
         * 审核教育
         */
        const val AUTH_EDU = 2
        /**
         * 是否有房审核
         */
        const val AUTH_HOUSE = 3
        /**
         * 是否有车审核
         */
        const val AUTH_CAR = 4
    }
}
