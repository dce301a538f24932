/*
 * Styles an IndicatorView with fixed slider sizes in worm, round-rect mode. It then looks up the
 * ViewPager2 given by pager_id through the indicator's parent and defers binding until that pager
 * selects a page. At that point CallbackTask binds the indicator and removes the callback.
 */
package app.image

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui2.dpToPixels
import app.ui2.getColor2
import com.lorledor.party.R
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import kotlin.jvm.internal.Ref

object IndicatorBindings {

    @BindingAdapter(
        "pager_id", "normalColor", "selectedColor",
        requireAll = false
    )
    @JvmStatic
    fun bindIndicator(view: IndicatorView, pagerId: Int, normalColor: Int, selectedColor: Int) {
        // A color of 0, which is what an unset attribute passes, falls back to half-white for
        // normal and white for selected.
        val colorNew = if (normalColor == 0) {
            getColor2(R.color.white_50)
        } else {
            normalColor
        }
        val selectColorNew = if (selectedColor == 0) {
            getColor2(R.color.white)
        } else {
            selectedColor
        }
        with(view) {
            setSliderColor(colorNew, selectColorNew)
            setSliderWidth(dpToPixels(5), dpToPixels(5))
            setSliderHeight(dpToPixels(5))
            setSliderGap(dpToPixels(4))
            setSlideMode(IndicatorSlideMode.WORM)
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
        }

        //在父布局中查找对应id的ViewPager2
        val pager = Ref.ObjectRef<View>()
        // The pager is looked up among this view's siblings. If it is not found, the indicator is
        // left unbound, and the parent must be a ViewGroup.
        val parent = view.parent as ViewGroup
        // findViewById searches the parent's whole subtree, not only its direct children.
        pager.element = parent.findViewById<View>(pagerId)
        if (pager.element == null) return
        val viewPager = pager.element as ViewPager2
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The Ref and this callback are handed to CallbackTask, which sets up the indicator
            // with the pager and unregisters this callback, so binding happens once.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //首次选中页面后绑定指示器并移除该回调
                view.post(CallbackTask(view, pager, this))
            }
        })
    }
}
