/*
 * Maps party status codes to display text. find returns null for a null or unknown code; for
 * example, "4" gives DISSOLVED.
 */
package com.lorledor.party.entity

enum class PartyStatus(val status: String, val text: String) {
    REVIEW("0", "审核中"),
    READY("1", "报名中"),
    STARTED("2", "进行中"),
    END("3", "已结束"),
    DISSOLVED("4", "已解散"),
    REVIEW_FAILED("5", "审核未通过");

    companion object {
        fun find(status: String?) = values().find { it.status == status }
    }
}
