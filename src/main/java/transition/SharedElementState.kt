/*
 * Remembers which list position a returning activity reported, so the shared-element transition
 * can be moved to that item's view. onActivityResult stores the reported positions, and
 * applySharedElements then swaps in the mapped view. Both fields are reset afterwards, so each
 * result is used at most once.
 */
package transition

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

internal class SharedElementState(
    val limit: Int = 1000,
    val transitionMapper: (View) -> View?
) {
    var position: Int = RecyclerView.NO_POSITION
    // Differs from position's reset value so the pair never matches after a reset
    var enterPosition: Int = -2

    fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            position = data.getIntExtra("position", RecyclerView.NO_POSITION)
            enterPosition = data.getIntExtra("enter_position", RecyclerView.NO_POSITION)
        }
    }

    fun applySharedElements(
        recyclerView: RecyclerView,
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableMap<String, View>?
    ) {
        // Remaps only for a real position that differs from the entry position: entered at 2 and
        // returned at 5 remaps to item 5.
        if (position != enterPosition && position > RecyclerView.NO_POSITION) {
            sharedElementNames?.clear()
            sharedElements?.clear()
            // Looks up at most item limit: position 1500 with limit 1000 finds item 1000, yet the
            // name still uses 1500.
            val v = recyclerView.findViewHolderForAdapterPosition(
                min(
                    limit,
                    position
                )
            )?.itemView?.let(transitionMapper)
            v?.let {
                it.transitionName = "transitionName:$position"
                sharedElementNames?.add(it.transitionName)
                sharedElements?.put(it.transitionName, it)
            }
        }

        position = RecyclerView.NO_POSITION
        enterPosition = -2
    }
}
