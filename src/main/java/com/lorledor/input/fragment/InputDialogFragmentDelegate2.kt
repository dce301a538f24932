/*
 * Click handler that marks the emoji panel as shown in the view model only when the condition
 * returns true.
 */
package com.lorledor.input.fragment

import android.view.View
import com.lorledor.input.viewmodel.BaseInputViewModel

class InputDialogFragmentDelegate2(private val condition: () -> Boolean,
                                   private val viewModel: BaseInputViewModel) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        if (condition.invoke()) {
            viewModel.emojiShown.set(true)
        }
    }
}
