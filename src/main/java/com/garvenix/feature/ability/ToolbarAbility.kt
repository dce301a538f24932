package com.garvenix.feature.ability

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.lorledor.party.R
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ui.ability.ViewHost
import toolbar.Ability
import toolbar.ToolbarObserver
import toolbar2.BarConfig
import toolbar2.ToolBarHost

/**
 * Drives the toolbar (a [ToolBarHost] such as PsnToolbar) in the host's view: on create it applies
 * the bar config, [doOnNextConfig] first and then the host's [config]; back clicks go to
 * [onBackPressed] and status bar styles to the window.
 */
open class ToolbarAbility(val host: ViewHost, private val config: BarConfig.() -> Unit = {}) : Ability {

    private var toolbar: ToolBarHost? = null

    fun getActivity(): Activity? = when (host) {
        is Fragment -> host.activity
        is Activity -> host
        else -> null
    }

    /**
     * The first ToolBarHost in the host's view, or null while there is none.
     */
    fun toolbarHost(): ToolBarHost? {
        if (toolbar == null) {
            val root = if (host is Fragment) host.view else getActivity()?.window?.decorView
            toolbar = root?.let(::findToolbar)
        }
        return toolbar
    }

    fun getToolbar(): ToolBarHost = toolbarHost()!!

    open fun doOnNextConfig(activity: Activity, barConfig: BarConfig) {}

    open fun onBackPressed(host: ViewHost) {
        getActivity()?.onBackPressed()
    }

    override fun onCreate(owner: LifecycleOwner) {
        val toolbar = getToolbar()
        val barConfig = BarConfig()
        getActivity()?.let { doOnNextConfig(it, barConfig) }
        barConfig.config()
        toolbar.setBarConfig(barConfig)
        toolbar.viewModel.backClickEvent.observe(host.lifecycleOwner, ToolbarObserver(this, 0))
        toolbar.viewModel.styleLiveData.observe(host.lifecycleOwner, ToolbarObserver(this, 1))
    }

    // A list layout holds its toolbar in the ViewStub psn_toolBar, inflated once a toolbar is asked for.
    private fun findToolbar(view: View): ToolBarHost? =
        view as? ToolBarHost ?: (view as? ViewStub)?.takeIf { it.id == R.id.psn_toolBar }?.let { findToolbar(it.inflate()) }
            ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::findToolbar)
}
