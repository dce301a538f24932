package banner

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lorledor.party.R
import kotlinx.coroutines.Job

/**
 * Stops a banner pager's auto scroll once the pager is detached: the job under tag_job is cancelled
 * and the page callback under srl_tag is unregistered.
 */
class AttachStateListener(private val view: View, private val pager: ViewPager2) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        (pager.getTag(R.id.tag_job) as? Job)?.cancel()
        (pager.getTag(R.id.srl_tag) as? ViewPager2.OnPageChangeCallback)?.let { pager.unregisterOnPageChangeCallback(it) }
        pager.setTag(R.id.tag_job, null)
        view.removeOnAttachStateChangeListener(this)
    }
}
