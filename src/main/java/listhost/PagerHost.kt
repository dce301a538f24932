package listhost

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.dordavex.emptyview.EmptyFrameLayout
import com.dordavex.emptyview.EmptyView
import com.garvenix.list.ability.IListHost

/**
 * A list screen whose items are the pages of its own ViewPager2 (see PagerAbility).
 */
interface PagerHost : IListHost {

    val viewPager: ViewPager2

    override fun createEmptyView(context: Context): EmptyView? = EmptyFrameLayout(context)
}
