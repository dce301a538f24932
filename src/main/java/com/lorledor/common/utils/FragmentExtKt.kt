/*
 * Fragment and Context helpers for navigation, back handling, dialogs and bar styling. Navigation
 * goes through the fragment's NavController: by URI with options looked up in DestinationRegistry,
 * by route, or up after hiding the soft keyboard. Each dialog helper does nothing when the
 * fragment has no context. setWhiteStyle applies the two private style lambdas to a BarConfig.
 */
@file:JvmName("FragmentExtKt")
package com.lorledor.common.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.Navigator
import androidx.activity.OnBackPressedCallback
import app.backpress.BackCallbackHelper
import app.common.util.DialogOptions
import app.keyboard.ActivityUtil
import app.util.findNavController
import app.util.showAlertDialog
import com.lorledor.common.dialog.verticalDialog
import com.navigation.navigation.buildNavOptions
import com.navigation.navigation.navigateTo
import com.lorledor.common.entity.Match
import androidx.navigation.NavOptions
import navigation.DestinationRegistry
import toolbar2.BarConfig
import toolbar2.StatusBarConfig
import toolbar2.ToolBarConfig

/**
 * setWhiteStyle applies this to the status bar part of a BarConfig.
 */
private var statusBarWhiteStyle: (StatusBarConfig) -> Unit = {
    it.alpha = -1
    it.setMode(2)
}

/**
 * setWhiteStyle applies this to the title part of a BarConfig.
 */
private var toolBarWhiteStyle: (ToolBarConfig) -> Unit = {
    it.titleAlpha = -1
}

fun Fragment.onBackPressed(callback: (OnBackPressedCallback) -> Unit) {
    // This must be called only after the fragment's view exists, since viewLifecycleOwner throws
    // before onCreateView and after onDestroyView.
    BackCallbackHelper.addCallback(requireActivity().onBackPressedDispatcher, viewLifecycleOwner, true, callback)
}

fun Fragment.navigateToUri(
    uri: Uri,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    findNavController().navigate(
        uri,
        buildNavOptions(
            navOptions,
            DestinationRegistry.findDestination(uri.host + uri.path)
        ),
        extras
    )
}

fun Fragment.navigateToRoute(
    route: String,
    bundle: Bundle? = null,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    findNavController().navigateTo(route, bundle, navOptions, extras)
}

fun Fragment.navigateUp2(): Boolean {
    // The keyboard is hidden before leaving, so it does not stay open over the previous screen.
    ActivityUtil.hideSoftInput(requireActivity())
    return findNavController().navigateUp()
}

fun Fragment.showPsnDialog(block: (DialogOptions) -> Unit) {
    context?.showAlertDialog(block)
}

/** The app's own confirm dialog (title, message, two buttons). */
fun Context.psnDialog(builder: DialogOptions.() -> Unit) = verticalDialog(null, builder)

fun Fragment.psnDialog(builder: DialogOptions.() -> Unit) {
    context?.psnDialog(builder)
}

/**
 * Asks for confirmation before unsubscribing; subscribing calls back right away.
 * The callback receives 1 to subscribe and 0 to unsubscribe.
 */
fun Fragment.toggleSubscribe(userId: Int?, callback: (Int) -> Unit) {
    val type = if (Match.isSubscribed(userId)) 0 else 1
    if (Match.isSubscribed(userId)) {
        showPsnDialog {
            it.title = "确定不再关注该用户？"
            // The callback runs only if the user confirms; dismissing the dialog leaves the
            // subscription unchanged.
            it.setConfirmButton {
                callback(type)
                false
            }
        }
    } else {
        callback(type)
    }
}

fun BarConfig.setWhiteStyle() {
    // The status bar and the title are styled in turn, each by its own stored lambda.
    statusBarWhiteStyle(statusBarConfig)
    toolBarWhiteStyle(titleConfig)
}
