/*
 * Keeps an EditText within maxLines. It saves the text before each change and restores that saved
 * text whenever the laid-out line count then exceeds the limit.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class LineLimitWatcher(
    val editText: EditText,
    val maxLines: Int
) : TextWatcher {
    var previousText = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (editText.lineCount > maxLines) {
            // The cursor goes one before the current selection start, clamped to the restored
            // length. For example, a start of 11 after typing into 10 saved characters gives 10.
            var cursor = editText.selectionStart - 1
            editText.setText(previousText)
            if (cursor >= editText.length()) cursor = editText.length()
            editText.setSelection(cursor)
        }
    }

}
