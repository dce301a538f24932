/*
 * When a welcome page is selected, the layout holding tvOpen is animated and the button is shown
 * only on the last page.
 */
package app.party.support

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.lorledor.party.WelcomeActivity
import androidx.transition.TransitionManager

class WelcomePageListener(
    private val activity: WelcomeActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.run {
            TransitionManager.beginDelayedTransition(mBinding.tvOpen.parent as ViewGroup, null)
            // With 3 pages, only position 2 sets btnVisible to true.
            mBinding.btnVisible = position == mBinding.viewPager.adapter!!.itemCount - 1
        }
    }
}
