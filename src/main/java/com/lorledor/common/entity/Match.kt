/*
 * Holds a match value with message type and status. Its companion defines four follow-relationship
 * codes: isSubscribed is true only for SUBSCRIBED (2) or SUBSCRIBED_EACH (3) and false for null.
 * str maps each code to its button label and returns an empty string for any other value.
 */
package com.lorledor.common.entity

class Match(
    val match: Int,
    val type_msg: Int,
    val status_msg: Int
) {

    companion object {
        /**
         * 未关注
         */
        const val SUBSCRIBE = 0

        /**
         * 被关注
         */
        const val SUBSCRIBED_BY = 1

        /**
         * 已关注
         */
        const val SUBSCRIBED = 2

        /**
         * 互相关注
         */
        const val SUBSCRIBED_EACH = 3

        @JvmStatic
        fun isSubscribed(integer: Int?) =
            (integer != null && integer == SUBSCRIBED) ||
                    (integer != null && integer == SUBSCRIBED_EACH)

        @JvmStatic
        fun str(i: Int) = when (i) {
            SUBSCRIBE -> "关注"
            SUBSCRIBED_BY -> "回关"
            SUBSCRIBED -> "已关注"
            SUBSCRIBED_EACH -> "互相关注"
            else -> ""
        }
    }
}
