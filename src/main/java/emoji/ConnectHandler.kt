package emoji

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import app.util.EmojiManager
import com.blankj.utilcode.util.Utils

/**
 * The emoji table (app.util.EmojiManager, filled from the rc_emoji_code / rc_emoji_res arrays) and
 * the text an emoji is inserted as: its code point with the emoji's drawable over it.
 */
object ConnectHandler {
    fun initialize(context: Context) {
        if (EmojiManager.emojiMap != null) return
        val res = context.resources
        val codes = res.getIntArray(res.getIdentifier("rc_emoji_code", "array", context.packageName))
        val array = res.obtainTypedArray(res.getIdentifier("rc_emoji_res", "array", context.packageName))
        EmojiManager.emojiMap = HashMap()
        EmojiManager.emojiList = ArrayList()
        for (i in codes.indices) {
            val emoji = EmojiManager.Emoji(codes[i], array.getResourceId(i, -1), 0)
            EmojiManager.emojiMap!![codes[i]] = emoji
            EmojiManager.emojiList!!.add(emoji)
        }
        array.recycle()
    }

    /**
     * The emoji at index of the table, its drawable sized to textSize.
     */
    fun createEmoji(index: Int, textSize: Float): CharSequence {
        val emoji = EmojiManager.emojiList!![index]
        val text = SpannableString(String(Character.toChars(emoji.code)))
        val drawable = ContextCompat.getDrawable(Utils.getApp(), emoji.resId)!!
        drawable.setBounds(0, 0, textSize.toInt(), textSize.toInt())
        text.setSpan(ImageSpan(drawable), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
