/*
 * Links MainTabLayout events to navigation: an intercepted selection navigates to the id stored on
 * the tab view when shouldNavigate allows, a completed selection reports the Module at that
 * position, and a control click reports a reselect.
 */
package app.party.support

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.lorledor.common.constant.Module
import com.lorledor.party.MainTabUIKtOnItemSelected1
import com.lorledor.party.view.MainTabLayout

/**
 * [MainTabLayout] 的选中监听：按 tab 上的导航 id 跳转并回调所选模块
 */
class MainTabSelectListener(
    private val shouldNavigate: (Int) -> Boolean,
    private val navController: NavController,
    private val onModuleSelected: (Module) -> Unit,
    private val onReselected: () -> Unit,
) : MainTabLayout.OnTabChangeListener {

    /**
     * Every tab view must carry an id tag, or the !! throws.
     */
    override fun onInterceptTabSelect(index: Int, menu: View) =
        shouldNavigate(NavHostTags.getNavHostId(menu)!!).apply {
            if (this) {
                navController.navigate(
                    NavHostTags.getNavHostId(menu)!!,
                    null,
                    navOptions(MainTabUIKtOnItemSelected1(navController))
                )
            }
        }

    /**
     * Tab order must match Module declaration order; an index past the last entry makes first
     * throw.
     */
    override fun onTabSelected(index: Int, menu: View) {
        enumValues<Module>().first { it.ordinal == index }
            .let { onModuleSelected(it) }
    }

    override fun onControlClick(view: View, menu: Int) {
        onReselected()
    }

}
