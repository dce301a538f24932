package toolbar2

class BarConfig {

    @JvmField
    var titleConfig = ToolBarConfig()

    @JvmField
    var statusBarConfig = StatusBarConfig()

    /**
     * The block edits the stored config in place; nothing is copied.
     */
    fun configureStatusBar(block: (StatusBarConfig) -> Unit) {
        block(statusBarConfig)
    }

    fun configureToolBar(block: (ToolBarConfig) -> Unit) {
        block(titleConfig)
    }

}
