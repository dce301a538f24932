package listhost

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordavex.emptyview.EmptyFrameLayout
import com.dordavex.emptyview.EmptyView
import com.garvenix.list.ability.IListHost

/**
 * A list screen whose items show in its own RecyclerView (see ListAbility).
 */
interface ListHost : IListHost {

    val recyclerView: RecyclerView

    /**
     * By default a vertical list.
     */
    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun createEmptyView(context: Context): EmptyView? = EmptyFrameLayout(context)
}
