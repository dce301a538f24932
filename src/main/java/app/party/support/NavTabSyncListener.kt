/*
 * Keeps the tab bar in step with navigation: on each destination change it selects the tab whose
 * stored id equals the destination. The layout is held weakly, and the first change after it is
 * collected unregisters this listener.
 */
package app.party.support

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lorledor.party.view.MainTabLayout
import java.lang.ref.WeakReference

/**
 * 页面 destination change 之后同步选中对应的 tab，tab 布局被回收后移除自身
 */
class NavTabSyncListener(
    private val tabLayoutRef: WeakReference<MainTabLayout>,
    private val navController: NavController,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val tabLayout = tabLayoutRef.get()
        if (tabLayout == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }

        tabLayout.run {
            (0 until childCount).map { getChildAt(it) }.forEach {
                // Untagged children read as null and never match.
                if (destination.id == NavHostTags.getNavHostId(it)) {
                    selectTab(it)
                }
            }
        }
    }
}
