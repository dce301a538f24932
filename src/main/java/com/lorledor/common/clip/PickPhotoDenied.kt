/*
 * Permission-denied handler for photo picking that takes no action.
 */
package com.lorledor.common.clip

object PickPhotoDenied : (Array<String>) -> Unit {
    override fun invoke(it: Array<String>) {

    }
}
