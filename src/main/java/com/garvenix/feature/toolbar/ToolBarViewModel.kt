/*
 * Holds toolbar and status-bar config as LiveData and turns back clicks into an event.
 * updateConfig edits the current config, or a fresh one, and applyConfig sets contrast colours
 * before publishing it.
 */
package com.garvenix.feature.toolbar

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import toolbar2.StatusBarConfig
import toolbar2.ToolBarConfig

class ToolBarViewModel : ViewModel() {

    val configLiveData = MutableLiveData<ToolBarConfig>()

    val styleLiveData = MutableLiveData<StatusBarConfig>()

    /**
     * Declared before backClickEvent, but reads it only when invoked, after construction.
     */
    val backClick: () -> Unit = {
        backClickEvent.value = true
    }

    val backClickEvent = MutableLiveData<Boolean>()

    fun applyConfig(config: ToolBarConfig) {
        // titleLight true gives a black icon tint and title, false gives white.
        config.icon.setTint(if (config.titleLight) Color.BLACK else Color.WHITE)
        config.titleColor = (if (config.titleLight) Color.BLACK else Color.WHITE)
        configLiveData.value = config
    }

    fun updateConfig(block: ToolBarConfig.() -> Unit) {
        (configLiveData.value ?: ToolBarConfig()).apply {
            block()
            applyConfig(this)
        }
    }
}
