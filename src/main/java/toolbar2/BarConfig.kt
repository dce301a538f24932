/*
 * Bundles the toolbar and status-bar settings. Each builder function runs its block on the single
 * held instance, so repeated calls edit the same object.
 */
package toolbar2

class BarConfig {

    @JvmField
    var titleConfig = ToolBarConfig()

    @JvmField
    var statusBarConfig = StatusBarConfig()

    fun statusBar(block: StatusBarConfig.() -> Unit) {
        block(statusBarConfig)
    }

    fun toolbar(block: ToolBarConfig.() -> Unit) {
        block(titleConfig)
    }

}
