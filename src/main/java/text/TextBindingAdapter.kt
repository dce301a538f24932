package text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.EmojiManager

/**
 * Shows a comment's text with each emoji of the app's table (app.util.EmojiManager) drawn as its
 * image, size pixels square (0: the view's text size).
 */
object TextBindingAdapter {
    @JvmStatic
    fun bindContent(view: TextView, content: String?, size: Float) {
        val source = content ?: ""
        val text = SpannableString(source)
        val px = (if (size > 0) size else view.textSize).toInt()
        var i = 0
        while (i < source.length) {
            val code = source.codePointAt(i)
            val count = Character.charCount(code)
            EmojiManager.emojiMap?.get(code)?.let { emoji ->
                ContextCompat.getDrawable(view.context, emoji.resId)?.let {
                    it.setBounds(0, 0, px, px)
                    text.setSpan(ImageSpan(it), i, i + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            i += count
        }
        view.text = text
    }
}
