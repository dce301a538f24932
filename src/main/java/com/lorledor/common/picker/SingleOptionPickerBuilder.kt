/*
 * Configures a one-wheel picker over options, preselecting selectedIndex and wrapping onSelect in
 * a FaceVerifyListener with 2.
 */
package com.lorledor.common.picker

import app.callback.FaceVerifyListener
import optionpicker.OptionsPickerBuilder

class SingleOptionPickerBuilder(
    val options: List<String>,
    val selectedIndex: Int,
    val onSelect: (Int) -> Unit
) : (OptionsPickerBuilder) -> Unit {

    override fun invoke(optionsBuilder: OptionsPickerBuilder) {
        optionsBuilder.apply {
            // Assigned directly to optionItems instead of through options().
            optionItems = options
            prepare = {
                it.config.wheelIdx0 = selectedIndex
            }
            listener = FaceVerifyListener(onSelect, 2)
        }
    }
}
