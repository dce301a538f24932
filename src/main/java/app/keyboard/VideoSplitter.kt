package app.keyboard

import com.blankj.utilcode.util.RegexUtils

/**
 * Regex matching under the callers' name, over utilcode's RegexUtils.
 */
object VideoSplitter {
    fun matches(regex: String, input: CharSequence?): Boolean = RegexUtils.isMatch(regex, input)
}
