package scroll

import androidx.core.widget.NestedScrollView
import com.garvenix.feature.toolbar.toolbar
import com.lorledor.party.fragment.PartyDetailFragment
import com.lorledor.party.fragment.PartyDetailFragmentInitView31

/**
 * Fades the detail page's toolbar title in as the party's base info scrolls under it: hidden at the top, opaque once
 * scrolled past visibleTitleTargetHeight.
 */
class ScrollChangedListener(private val fragment: PartyDetailFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val target = fragment.visibleTitleTargetHeight
        val alpha = if (target <= 0) 1f else (scrollY.toFloat() / target).coerceIn(0f, 1f)
        fragment.toolbar(PartyDetailFragmentInitView31(alpha))
    }
}
