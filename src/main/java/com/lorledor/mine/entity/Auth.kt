/*
 * Holds an Id and defines the numeric review state codes 0 to 3.
 */
package com.lorledor.mine.entity

data class Auth(
    val id: Id
){

    companion object {
        /**
         * 审核状态
         */
        const val AUTH_NONE = 0
        const val AUTH_COMPLETE = 1
        const val AUTH_CHECKING = 2
        const val AUTH_FAILED = 3
    }
}
