package app.ui

import android.text.InputFilter
import android.text.Spanned

/**
 * Caps the text at maxLength, a Chinese character counting as chineseWeight (two unless given).
 * onlyChinese keeps Chinese characters only; without allowAll only letters, digits and Chinese
 * characters are kept.
 */
open class ChineseLengthFilter(
    private val maxLength: Int,
    private val onlyChinese: Boolean,
    private val allowAll: Boolean,
    private val chineseWeight: Int = 2
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (onlyChinese && !isChinese(c)) continue
            if (!allowAll && !Character.isLetterOrDigit(c)) continue
            kept.append(c)
        }
        // what the rest of the text leaves free once the replaced part is taken out
        var room = maxLength - weight(dest, 0, dstart) - weight(dest, dend, dest.length)
        var n = 0
        while (n < kept.length && room >= weight(kept[n])) {
            room -= weight(kept[n])
            n++
        }
        // never keep half of a surrogate pair
        if (n in 1 until kept.length && Character.isHighSurrogate(kept[n - 1])) n--
        return if (n == end - start) null else kept.subSequence(0, n)
    }

    private fun isChinese(c: Char) = Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN

    private fun weight(c: Char) = if (isChinese(c)) chineseWeight else 1

    private fun weight(text: CharSequence, from: Int, to: Int) = (from until to).sumOf { weight(text[it]) }
}
