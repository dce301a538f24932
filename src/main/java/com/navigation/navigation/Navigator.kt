package com.navigation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import com.blankj.utilcode.util.Utils
import com.lorledor.party.R
import navigation.DestinationRegistry

val slideAnim: AnimBuilder.() -> Unit = {
    enter = R.anim.nav_slide_in_right
    exit = R.anim.nav_slide_out_left
    popEnter = R.anim.nav_slide_in_left
    popExit = R.anim.nav_slide_out_right
}

val popAnim: AnimBuilder.() -> Unit = {
    enter = R.anim.nav_pop_in
    exit = 0
    popEnter = 0
    popExit = R.anim.nav_pop_out
}

val nonAnim: AnimBuilder.() -> Unit = {
    enter = 0
    exit = 0
    popEnter = 0
    popExit = 0
}

/**
 * The destination whose url contains [url]. The asset files are read here when no page has read
 * them yet, because the login step page is looked up before MainActivity builds the graph.
 */
private fun destinationOf(url: String): Destination? {
    if (DestinationRegistry.destinations == null) {
        DestinationRegistry.fallbackDestinations =
            DestinationRegistry.loadDestinations(Utils.getApp(), "destination/tab")
        DestinationRegistry.destinations =
            DestinationRegistry.loadDestinations(Utils.getApp(), "destination")
    }
    return DestinationRegistry.findDestination(url)
}

/**
 * The navigation id of the page at [url], 0 when no destination has it.
 */
fun getDestinationId(url: String): Int = destinationOf(url)?.id ?: 0

/**
 * Opens the page at [url] by its id. Without options of its own the page's animStyle decides the
 * animation; given options keep their pop-up-to and single-top settings.
 */
fun NavController.navigateTo(
    url: String,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    val destination = destinationOf(url)
    navigate(destination?.id ?: 0, args, buildNavOptions(navOptions, destination), extras)
}

fun buildNavOptions(navOptions: NavOptions?, destination: Destination?): NavOptions {
    val anim = AnimBuilder().apply(
        when (destination?.animStyle) {
            0 -> slideAnim
            1 -> popAnim
            else -> nonAnim
        }
    )
    return NavOptions.Builder()
        .setLaunchSingleTop(navOptions?.shouldLaunchSingleTop() == true)
        .setPopUpTo(navOptions?.popUpToId ?: -1, navOptions?.isPopUpToInclusive() == true)
        .setEnterAnim(anim.enter)
        .setExitAnim(anim.exit)
        .setPopEnterAnim(anim.popEnter)
        .setPopExitAnim(anim.popExit)
        .build()
}

fun NavOptionsBuilder.popUpTo(url: String, inclusive: Boolean) {
    popUpTo(getDestinationId(url)) {
        this.inclusive = inclusive
    }
}

/**
 * Fills the {name} placeholders of this url in order with [values]; a null value leaves the
 * parameter empty.
 */
fun String.route(vararg values: Any?): Uri {
    var i = 0
    return Uri.parse(replace(Regex("\\{[^}]+\\}")) { Uri.encode(values[i++]?.toString() ?: "") })
}

/**
 * Hands [value] to the previous page under [key]; it arrives through [observeResult].
 */
fun NavController.setNavigationResult(key: String, value: Any?) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * Calls [block] once for each result set under [key] for the current page, while that page is
 * started. A result is cleared once delivered, so a recreated view does not get it again.
 */
fun <T> NavController.observeResult(key: String, block: (T) -> Unit) {
    val entry = currentBackStackEntry ?: return
    val handle = entry.savedStateHandle
    handle.getLiveData<T>(key).observe(entry) {
        if (it != null) {
            handle[key] = null
            block(it)
        }
    }
}
