package moretext

import android.text.method.LinkMovementMethod

/**
 * Lets the spans of a MoreTextView take taps.
 */
class MoreMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared by lazy { MoreMovementMethod() }

        fun getInstance(): MoreMovementMethod = shared
    }
}
