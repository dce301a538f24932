/*
 * Extends the library's classic footer with a smaller title, a light grey accent and its own
 * no-more-data text, and returns 0 from onFinish instead of the value super computes.
 */
package app.res

import android.content.Context
import app.ui2.getColor2
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NoMoreDataFooter(context: Context) : ClassicsFooter(context) {
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        super.onFinish(layout, success)
        // Set after super runs, so each finish leaves this text in mTextNothing.
        mTextNothing = "- 没有更多内容 -"
        return 0
    }

    init {
        mTitleText.textSize = 11f
        // Requests a new height measurement after the title's text size changes.
        mRefreshKernel?.requestRemeasureHeightFor(this)
        setAccentColor(getColor2(R.color.gray_d9d9d9))
    }
}
