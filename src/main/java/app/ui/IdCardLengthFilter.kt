/*
 * Caps the field at 18 characters and discards inserted text that VideoSplitter.matches rejects
 * against a digits-and-X pattern; returning the empty string drops the insertion.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned
import app.keyboard.VideoSplitter

class IdCardLengthFilter : InputFilter.LengthFilter(18) {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        return if (!VideoSplitter.matches("[0-9Xx]+", source)) {
            ""
        } else super.filter(source, start, end, dest, dstart, dend)
    }
}
