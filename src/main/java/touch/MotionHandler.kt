package touch

import android.view.MotionEvent
import android.view.View
import app.keyboard.ActivityUtil
import kotlin.jvm.internal.Ref

/**
 * A screen with an input bar over a scrolling list: it names the view to scroll clear of the
 * keyboard and answers keyboard height changes; a touch on the screen puts the keyboard away.
 */
interface MotionHandler : View.OnTouchListener {
    fun getScrollTarget(toInputMethodTop: Ref.IntRef): View

    fun onInputMethodChanged(view: View?, toHeight: Int): View?

    fun handleTouch(event: MotionEvent?) {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            ActivityUtil.hideSoftInput(getScrollTarget(Ref.IntRef()))
        }
    }
}
