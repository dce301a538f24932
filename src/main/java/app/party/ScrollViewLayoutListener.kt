/*
 * One-shot listener that moves the party detail scroll view below the toolbar and status bar. It
 * then hooks ContentSpaceLayoutListener onto the scroll content, so spacer sizing uses the new top
 * margin.
 */
package app.party

import android.view.View
import android.view.ViewGroup
import com.lorledor.party.fragment.PartyDetailFragment
import app.keyboard.StatusBarUtils

class ScrollViewLayoutListener constructor(
    val fragment: PartyDetailFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val scrollView = fragment.mBinding.scrollView
        val layoutParams = scrollView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = fragment.mBinding.toolBar.height + StatusBarUtils.getStatusBarHeight()
        // Added before the params are reassigned, so the layout that reassignment requests can
        // reach the content listener.
        fragment.mBinding.scrollView.getChildAt(0)
            .addOnLayoutChangeListener(ContentSpaceLayoutListener(fragment, layoutParams))
        scrollView.layoutParams = layoutParams
    }
}
