package app.image

import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView
import java.io.IOException
import kotlin.jvm.internal.Ref
import retrofit2.Callback
import retrofit2.Response

/**
 * One Runnable for three jobs, picked by kind from the constructor. 0 sets up the indicator, 1
 * delivers an error, 2 delivers a response.
 */
class CallbackTask private constructor(
    val kind: Int,
    val target: Any?,
    val holder: Any?,
    val payload: Any?,
) : Runnable {

    constructor(view: IndicatorView, pager: Ref.ObjectRef<*>, callback: ViewPager2.OnPageChangeCallback) :
        this(0, view, pager, callback)

    constructor(call: retrofit2.e_2.b_2.a, callback: Callback<Any?>, error: Throwable) :
        this(1, call, callback, error)

    constructor(call: retrofit2.e_2.b_2.a, callback: Callback<Any?>, response: Response<Any?>) :
        this(2, call, callback, response)

    override fun run() {
        when (kind) {
            // Setup comes before unregistering. Both read the pager from the same Ref.
            0 -> {
                (target as IndicatorView)
                    .setupWithViewPager((holder as Ref.ObjectRef<*>).element as ViewPager2)
                ((holder).element as ViewPager2)
                    .unregisterOnPageChangeCallback(payload as ViewPager2.OnPageChangeCallback)
            }
            1 -> {
                (target as retrofit2.e_2.b_2.a)
                (holder as Callback<Any?>).onFailure(
                    target.`this$0`,
                    payload as Throwable
                )
            }
            else -> {
                (target as retrofit2.e_2.b_2.a)
                // When b.E() is true, the response is dropped and an IOException("Canceled") is
                // delivered to onFailure instead.
                if (target.`this$0`.b.E()) {
                    (holder as Callback<Any?>).onFailure(
                        target.`this$0`,
                        IOException("Canceled")
                    )
                } else {
                    (holder as Callback<Any?>).onResponse(
                        target.`this$0`,
                        payload as Response<Any?>
                    )
                }
            }
        }
    }
}
