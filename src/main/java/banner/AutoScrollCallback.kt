package banner

import androidx.viewpager2.widget.ViewPager2
import com.garvenix.list.binding.scroll
import com.lorledor.party.R
import kotlinx.coroutines.Job

/**
 * Pauses a banner pager's auto scroll while the user drags it and starts it again, with the same
 * period and loop, once the pager settles.
 */
class AutoScrollCallback(private val pager: ViewPager2, private val duration: Long, private val loop: Boolean) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                (pager.getTag(R.id.tag_job) as? Job)?.cancel()
                pager.setTag(R.id.tag_job, null)
            }
            ViewPager2.SCROLL_STATE_IDLE -> if (pager.getTag(R.id.tag_job) == null) pager.scroll(duration, loop)
        }
    }
}
