package idnumber

import android.text.InputFilter
import android.text.Spanned

/**
 * The ID number field's filter: digits only, an X (typed x or X, kept as X) only as the 18th and
 * last character, 18 characters at most.
 */
class IdNumberFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var length = dest.length - (dend - dstart)
        for (i in start until end) {
            val c = source[i]
            if (length >= 18) break
            if (c in '0'..'9' || (c == 'x' || c == 'X') && length == 17 && dend == dest.length) {
                kept.append(c.uppercaseChar())
                length++
            }
        }
        return if (kept.toString() == source.subSequence(start, end).toString()) null else kept
    }
}
