/*
 * A toolbar ability that styles the status bar and toolbar, routes back presses by host type and
 * keeps the toolbar title in step with navigation. onCreate moves the toolbar below the status bar
 * once, caches the NavController on the view and registers a destination listener. onDestroy
 * unregisters that same listener through the field they share.
 */
package com.lorledor.common.ability

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import com.garvenix.feature.ability.ToolbarAbility
import app.ui.ability.ViewHost
import app.keyboard.StatusBarUtils
import app.res.DestinationListener
import app.res.DrawableIds
import com.lorledor.party.R
import toolbar2.BarConfig
import app.ui2.getDrawable

class PsnToolbarAbility(host: ViewHost, config: BarConfig.() -> Unit = {}) :
    ToolbarAbility(host, config) {

    override fun doOnNextConfig(activity: Activity, barConfig: BarConfig) {
        barConfig.statusBar {
            setMode(1)
        }
        barConfig.toolbar {
            titleLight = false
            icon = getDrawable(DrawableIds.ic_back)!!
        }
    }

    override fun onBackPressed(host: ViewHost) {
        // DialogFragment is checked before Fragment because it is a subclass of Fragment; hosts of
        // any other type are ignored.
        when (host) {
            is DialogFragment -> {
                (getToolbar() as View).findNavController().navigateUp()
            }
            is Fragment -> {
                host.activity?.onBackPressed()
            }
            is Activity -> {
               host.onBackPressed()
            }
        }
    }

    private var destinationListener: DestinationListener? = null
    override fun onDestroy(owner: LifecycleOwner) {
        destinationListener?.also {
            (getToolbar() as View).findNavController().removeOnDestinationChangedListener(it)
            // Clearing the field makes a second onDestroy do nothing.
            destinationListener = null
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        destinationListener = DestinationListener(getToolbar()) {
            // A null or empty destination label leaves the current title unchanged.
            if (!it.isNullOrEmpty()) {
                getToolbar().viewModel.updateConfig {
                    title = it
                }
            }
        }
        (getToolbar() as View).let { view ->
            view.setTag("TAG_OFFSET")
            // tag -123 marks that the status bar offset has already been applied
            if (true != view.getTag(-123) as Boolean?) {
                // The top margin grows by the status bar height, so a margin of 8 with a status
                // bar of 24 becomes 32; the -123 tag stops a later onCreate on the same view from
                // adding it again.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin + StatusBarUtils.getStatusBarHeight(),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                view.setTag(-123, true)
            }
            view.setTag(R.id.nav_controller_view_tag, view.findNavController())
            view.findNavController().addOnDestinationChangedListener(destinationListener!!)
        }
    }
}
