package app.dynamic

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lorledor.dynamic.ui.DynamicFragment

/**
 * The posts tab's pages: opening the "关注" page (1) takes its red dot away and notes the time, so the dot stays away
 * for the rest of the day.
 */
class PageChangeHandler(val fragment: DynamicFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (position == 1) {
            fragment.redDot?.visibility = View.GONE
            fragment.viewModel.todayShow = System.currentTimeMillis()
        }
    }
}
