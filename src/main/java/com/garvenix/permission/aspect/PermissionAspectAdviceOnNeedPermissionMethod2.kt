/*
 * A function object taking a string array, and every call to it throws NullPointerException.
 */
package com.garvenix.permission.aspect

class PermissionAspectAdviceOnNeedPermissionMethod2 : (Array<String>) -> Unit {
    override fun invoke(it: Array<String>) {
        throw NullPointerException()
    }
}
