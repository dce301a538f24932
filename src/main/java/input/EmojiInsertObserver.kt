/*
 * Treats each emitted value as an Int emoji id and inserts what ConnectHandler.createEmoji builds
 * at the cursor, sized to the field's text size.
 */
package input

import android.widget.EditText
import androidx.lifecycle.Observer
import emoji.ConnectHandler

/**
 * 插入表情监听
 */
class EmojiInsertObserver<T>(
    private val editText: EditText
) : Observer<T> {

    override fun onChanged(t: T) {
        val emoji = t as Int
        val index = editText.selectionStart
        val editable = editText.text
        editable.insert(
            index, ConnectHandler.createEmoji(
                emoji,
                editText.textSize
            )
        )
    }
}
