/*
 * One-shot listener that grows the contentSpace spacer so short content still fills the page. The
 * spacer takes the root height, minus the top margin, the content's height and the scroll view's
 * bottom padding.
 */
package app.party

import android.view.View
import android.view.ViewGroup
import com.lorledor.party.fragment.PartyDetailFragment

class ContentSpaceLayoutListener constructor(
    val fragment: PartyDetailFragment,
    val params: ViewGroup.MarginLayoutParams,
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
        // Removed first, so the layout caused by resizing the spacer does not run this again.
        v.removeOnLayoutChangeListener(this)
        val rootHeight: Int = fragment.mBinding.root.height - params.topMargin
        val contentHeight: Int = v.height
        val paddingBottom = fragment.mBinding.scrollView.paddingBottom
        // E.g. root 2000, top margin 200, content 1200 and padding 100 give 500. A zero or
        // negative result leaves the spacer untouched.
        val height: Int = rootHeight - contentHeight - paddingBottom
        if (height > 0) {
            val space = fragment.mBinding.contentSpace
            val contentParams = space.layoutParams
            contentParams.height = height
            space.layoutParams = contentParams
        }
    }
}
