/*
 * Field check that can be used as a plain function. Final fields pass, and so do fields named
 * userInfo or user; any other field throws NullPointerException.
 */
package com.lorledor.message.im.msg

import java.lang.reflect.Field

class BaseMessageEntityPutFieldsCheck : (Field) -> Unit {

    override fun invoke(filed: Field) {
        val generic = filed.toGenericString()
        if (generic.contains("final")) {
            // final fields are left out
        } else if (
            filed.name != "userInfo"
            &&
            filed.name != "user"
        ) {
            throw NullPointerException()
        }
    }
}
