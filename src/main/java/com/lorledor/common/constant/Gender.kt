/*
 * Genders with labels; fromOrdinal maps 0→FEMALE, 1→MALE, and any other number, including
 * negatives, to OTHER.
 */
package com.lorledor.common.constant

enum class Gender(val label: String) {
    FEMALE("女"), MALE("男"), OTHER("其他");

    companion object {
        fun fromOrdinal(ordinal: Int): Gender {
            values().forEach {
                if (it.ordinal == ordinal) {
                    return it
                }
            }
            return OTHER
        }
    }
}
