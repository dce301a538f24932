package ui

import android.content.Context
import app.callback.PickerData
import app.util.showOptionsPicker
import optionpicker.OptionsPickerBuilder

/** Shows the option picker that block sets up; the first wheel's items are kept in PickerData while it is on screen. */
fun Context.optionsBuilder(block: OptionsPickerBuilder.() -> Unit) {
    val builder = OptionsPickerBuilder().apply(block)
    PickerData.items = builder.optionItems.orEmpty().toTypedArray()
    showOptionsPicker(this) {
        type = builder.typeWheel
        listener = builder.listener
        options1 = builder.optionItems
        options2 = builder.options2
        configure = builder.prepare
    }
}
