package app.callback

import app.config.RequestConfigHolder
import picker.OptionsSelectListener

/** What showOptionsPicker shows: the first wheel's items, the second's per first item, the layout type, the listener and a hook on the picker options. */
class OptionsPickerConfig {
    var listener: OptionsSelectListener? = null
    var options1: List<String>? = null
    var options2: List<List<String>>? = null
    var type = 0
    var configure: ((RequestConfigHolder) -> Unit)? = null
}
