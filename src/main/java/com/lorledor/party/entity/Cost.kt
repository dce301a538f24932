/*
 * Maps cost-sharing type codes to their display text.
 */
package com.lorledor.party.entity

enum class Cost(val type: String, val text: String) {
    SPLIT("1", "AA"),
    MALE("2", "男A"),
    FEMALE("3", "女A"),
    MY_TREAT("4", "我请客");

    companion object {
        /**
         * Scans the values in order. A null or unknown code yields null; for example, "3" gives
         * FEMALE.
         */
        fun findByType(type: String?): Cost? {
            for (c in values()) {
                if (c.type == type) return c
            }
            return null
        }
    }
}
