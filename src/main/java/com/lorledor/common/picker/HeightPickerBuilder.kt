/*
 * Configures a single-wheel height picker labelled in centimetres over HeightOptions.heights, with
 * a FaceVerifyListener built from null and 1.
 */
package com.lorledor.common.picker

import app.callback.FaceVerifyListener
import optionpicker.HeightOptions
import optionpicker.OptionsPickerBuilder

class HeightPickerBuilder: (OptionsPickerBuilder) -> Unit {

    override fun invoke(optionsBuilder: OptionsPickerBuilder) {
        optionsBuilder.apply {
            typeWheel = 1
            listener = FaceVerifyListener(null, 1)
            options(HeightOptions.heights.toList(), null)
            prepare = {
                it.config.apply {
                    wheelLabel0 = "cm"
                    wheelLabel1 = ""
                    wheelLabel2 = ""
                    // Preselects the position of the string "0" in heights; indexOf yields -1 if
                    // that entry is missing.
                    wheelIdx0 = HeightOptions.heights.indexOf(0.toString())
                    wheelTextSize = 2.4f
                }
            }
        }
    }
}
