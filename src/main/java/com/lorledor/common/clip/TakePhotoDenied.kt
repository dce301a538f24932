/*
 * Permission-denied handler for camera capture that ignores the denied permissions.
 */
package com.lorledor.common.clip

object TakePhotoDenied : (Array<String>) -> Unit {
    override fun invoke(it: Array<String>) {

    }
}
