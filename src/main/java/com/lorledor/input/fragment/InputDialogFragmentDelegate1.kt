/*
 * Click handler that runs the condition and discards its result.
 */
package com.lorledor.input.fragment

import android.view.View

class InputDialogFragmentDelegate1(private val condition: () -> Boolean) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        condition.invoke()
    }
}
