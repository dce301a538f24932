package app.image

import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView
import kotlin.jvm.internal.Ref

/**
 * Runnable picked by kind from the constructor: 0 sets up the indicator. (Retrofit's own
 * callback delivery, merged in here by the shrinker, is left to retrofit.)
 */
class CallbackTask private constructor(
    val kind: Int,
    val target: Any?,
    val holder: Any?,
    val payload: Any?,
) : Runnable {

    constructor(view: IndicatorView, pager: Ref.ObjectRef<*>, callback: ViewPager2.OnPageChangeCallback) :
        this(0, view, pager, callback)

    override fun run() {
        when (kind) {
            // Setup comes before unregistering. Both read the pager from the same Ref.
            0 -> {
                (target as IndicatorView)
                    .setupWithViewPager((holder as Ref.ObjectRef<*>).element as ViewPager2)
                ((holder).element as ViewPager2)
                    .unregisterOnPageChangeCallback(payload as ViewPager2.OnPageChangeCallback)
            }
        }
    }
}
