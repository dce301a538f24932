package ability

import android.view.MotionEvent
import android.view.View

/**
 * A page's view hooks: touches (not consumed unless overridden), preparation, and the view to use for an item.
 */
interface ViewAbility {
    fun onTouch(v: View?, event: MotionEvent?): Boolean = false

    fun prepare()

    fun resolveView(itemView: View, index: Int): View
}
