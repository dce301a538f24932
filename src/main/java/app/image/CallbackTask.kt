package app.image

import androidx.viewpager2.widget.ViewPager2
import cg.b_2
import com.zhpan.indicator.IndicatorView
import java.io.IOException
import kotlin.jvm.internal.Ref
import retrofit2.o_2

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

    constructor(view: IndicatorView, pager: Ref.ObjectRef<*>, callback: ViewPager2.i_2) :
        this(0, view, pager, callback)

    constructor(call: retrofit2.e_2.b_2.a, callback: b_2, error: Throwable) :
        this(1, call, callback, error)

    constructor(call: retrofit2.e_2.b_2.a, callback: b_2, response: o_2) :
        this(2, call, callback, response)

    override fun run() {
        when (kind) {
            // Setup comes before unregistering. Both read the pager from the same Ref.
            0 -> {
                (target as IndicatorView)
                    .setupWithViewPager((holder as Ref.ObjectRef<*>).element as ViewPager2)
                ((holder).element as ViewPager2)
                    .unregisterOnPageChangeCallback(payload as ViewPager2.i_2)
            }
            1 -> {
                (target as retrofit2.e_2.b_2.a)
                (holder as b_2).a(
                    target.`this$0`,
                    payload as Throwable
                )
            }
            else -> {
                (target as retrofit2.e_2.b_2.a)
                // When b.E() is true, the response is dropped and an IOException("Canceled") is
                // delivered to a instead.
                if (target.`this$0`.b.E()) {
                    (holder as b_2).a(
                        target.`this$0`,
                        IOException("Canceled")
                    )
                } else {
                    (holder as b_2).b(
                        target.`this$0`,
                        payload as o_2
                    )
                }
            }
        }
    }
}
