/*
 * A binding adapter that sets a view's top padding to the status-bar height, and an AbilityHost
 * extension that finds or registers a ToolbarAbility and passes a configuration block to its
 * toolbar host.
 */
@file:JvmName("PsnToolbarUIKt")
package com.garvenix.feature.toolbar

import app.ui.ability.AbilityHost
import android.view.View
import androidx.databinding.BindingAdapter
import app.keyboard.StatusBarUtils
import com.garvenix.feature.ability.ToolbarAbility
import toolbar2.ToolBarConfig

@BindingAdapter("addStatusBarHeight")
@JvmName("applyStatusBarHeight")
fun addStatusBarHeight(view: View?, enable: Boolean) {
    if (enable && view != null) {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight()
        // Top padding is replaced, not added to, so an existing top padding is lost and repeated
        // binds do not accumulate.
        view.setPadding(
            view.paddingLeft,
            statusBarHeight,
            view.paddingRight,
            view.paddingBottom
        )
    }
}

/**
 * 配置Toolbar
 */
@JvmName("configureToolbar")
fun AbilityHost.toolbar(block: ToolBarConfig.() -> Unit) {
    val toolbarAbility = findAbility {
        it is ToolbarAbility
    }
    // An existing ToolbarAbility is reused; only a newly created one is added, so repeated calls
    // do not register duplicates.
    val ability = toolbarAbility as? ToolbarAbility ?: ToolbarAbility(this)
    if (toolbarAbility !is ToolbarAbility) {
        addAbility(ability)
    }
    ability.apply {
        // If toolbarHost() returns null, the block is dropped.
        toolbarHost()?.configureBar(block)
    }
}
