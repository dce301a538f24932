package optionpicker

import app.config.RequestConfigHolder
import picker.OptionsSelectListener

/** The option-picker set-up that Context.optionsBuilder shows: one wheel (optionItems) or two linked ones (options). */
class OptionsPickerBuilder {
    var typeWheel = 0
    var listener: OptionsSelectListener? = null
    var prepare: ((RequestConfigHolder) -> Unit)? = null
    var optionItems: List<String>? = null
    var options2: List<List<String>>? = null

    fun options(first: List<String>, second: List<List<String>>?) {
        optionItems = first
        options2 = second
    }
}
