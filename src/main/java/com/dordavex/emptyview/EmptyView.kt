package com.dordavex.emptyview

/**
 * A placeholder view for a list with nothing to show; it draws what config describes and follows
 * later changes to it.
 */
interface EmptyView {
    fun setConfig(config: EmptyViewConfig)
}
