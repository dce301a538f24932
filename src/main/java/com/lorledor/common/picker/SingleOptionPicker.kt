package com.lorledor.common.picker

import android.content.Context
import ui.optionsBuilder

/** One wheel of options; onSelect gets the picked index. */
object SingleOptionPicker {
    fun show(context: Context, options: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        context.optionsBuilder(SingleOptionPickerBuilder(options, selectedIndex, onSelect))
    }
}
