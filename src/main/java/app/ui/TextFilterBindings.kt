/*
 * Data-binding adapter that replaces the EditText's existing filters with one ChineseLengthFilter;
 * attributes left unset arrive as 0 or false.
 */
package app.ui

import android.widget.EditText
import androidx.databinding.BindingAdapter

object TextFilterBindings {

    @JvmStatic
    @BindingAdapter(value = ["lengthFilter", "onlyChinese", "allowAll"], requireAll = false)
    fun bindTextFilters(text: EditText, lengthFilter: Int, onlyChinese: Boolean, allowAll: Boolean) {
        text.filters = arrayOf(ChineseLengthFilter(lengthFilter, onlyChinese, allowAll))
    }
}
