package app.common.util

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * What the common dialog layout (common_layout_dialog) shows: title, message and button texts,
 * the text colours, and whether the cancel button is there.
 */
class DialogObservables {
    @JvmField val title = ObservableField<String>()
    @JvmField val msg = ObservableField<String>()
    @JvmField val confirmTip = ObservableField<String>()
    @JvmField val cancelTip = ObservableField<String>()
    @JvmField val titleTextColor = ObservableInt(0)
    @JvmField val cancelBtnTextColor = ObservableInt(0)
    @JvmField val visibleCancel = ObservableBoolean(false)
}
