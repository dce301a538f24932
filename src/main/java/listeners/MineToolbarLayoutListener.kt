package listeners

import android.view.View
import com.lorledor.mine.ui.MineFragment

/**
 * Keeps the header's pinned inner toolbar as tall as the page's own toolbar reaches (its status bar
 * offset included), so the collapsed header stops right under it.
 */
class MineToolbarLayoutListener(private val fragment: MineFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val inner = fragment.mBinding.innerToolbar
        if (inner.layoutParams.height != bottom) {
            inner.layoutParams = inner.layoutParams.apply { height = bottom }
        }
    }
}
