/*
 * Contract for a screen that takes a BarConfig, runs title, icon and toolbar configuration blocks,
 * and exposes a ToolBarViewModel.
 */
package toolbar2

import android.widget.ImageView
import android.widget.TextView
import com.garvenix.feature.toolbar.ToolBarViewModel

interface ToolBarHost {

    fun setBarConfig(config: BarConfig)

    fun configureTitle(block: ((TextView) -> Unit)?)

    fun configureIcon(block: ((ImageView) -> Unit)?)

    fun configureBar(block: (ToolBarConfig) -> Unit)

    val viewModel: ToolBarViewModel

}
