/*
 * Reacts to navigation changes in one of two modes chosen by the constructor. In mode 0 it fills
 * the destination label's placeholders from the arguments and passes the text to a callback. In
 * mode 1 it shows or hides a tab layout's parent with a short animated transition. Both modes hold
 * their view only weakly and unregister themselves once that view is gone.
 */
package app.res

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.navigation.navigation.Destination
import com.lorledor.party.view.MainTabLayout
import java.lang.ref.WeakReference
import java.util.regex.Matcher
import java.util.regex.Pattern
import navigation.DestinationRegistry
import toolbar2.ToolBarHost

class DestinationListener : NavController.OnDestinationChangedListener {

    /**
     * Toolbar mode: target holds the callback that receives each finished label.
     */
    constructor(toolbar: ToolBarHost, callback: Function1<CharSequence?, Unit>) {
        mode = 0
        target = callback
        viewRef = WeakReference(
            toolbar
        )
    }

    /**
     * Tab mode: target holds a 100 ms AutoTransition that is reused for every change.
     */
    constructor(layout: MainTabLayout) {
        mode = 1
        target = AutoTransition().apply {
            setDuration(100L)
        }
        viewRef = WeakReference(
            layout
        )
    }

    /**
     * Its actual type depends on mode, so each branch casts it back to what its constructor
     * stored.
     */
    private val target: Any
    private val viewRef: WeakReference<*>
    private val mode: Int

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (mode) {
            0 -> {
                // If the toolbar has been collected, the listener removes itself so it stops
                // running for a view that no longer exists.
                val barHost: ToolBarHost? = viewRef.get() as ToolBarHost?
                if (barHost == null) {
                    controller.removeOnDestinationChangedListener(this)
                    return
                }
                val label = destination.label
                // Null or blank labels skip substitution and reach the callback unchanged.
                if (label == null || label.isBlank()) {
                    (target as Function1<CharSequence?, Unit>).invoke(label)
                    return
                }
                // replace every {name} placeholder in the label with the matching argument
                val st = StringBuffer()
                val matcher: Matcher =
                    Pattern.compile("\\{(.+?)\\}").matcher(label)
                // Example: the label "User {name}" with the argument name = "Ann" matches once,
                // group(1) is "name", and the result is "User Ann".
                while (matcher.find()) {
                    val char = matcher.group(1)
                    // Throws IllegalArgumentException when a placeholder has no matching argument,
                    // including when arguments is null.
                    require(arguments != null && arguments.containsKey(char)) {
                        "Could not find $char in $arguments to fill label $label"
                    }

                    run {
                        // Replacing with "" and then appending the raw value keeps any $ or \ in
                        // the argument from being read as a group reference.
                        matcher.appendReplacement(st, "")
                        st.append(arguments[char].toString())
                    }
                }

                // Copies the text after the last placeholder, or the whole label if nothing
                // matched.
                matcher.appendTail(st)
                (target as Function1<CharSequence?, Unit>).invoke(st)
            }
            else -> {
                // Same weak-reference cleanup as the toolbar branch.
                val tabLayout: MainTabLayout? = viewRef.get() as MainTabLayout?
                if (tabLayout == null) {
                    controller.removeOnDestinationChangedListener(this)
                    return
                }
                // The tab pages are read into the fallback map, so both maps are searched.
                val dest: Destination? =
                    (DestinationRegistry.destinations?.values.orEmpty() + DestinationRegistry.fallbackDestinations?.values.orEmpty())
                        .firstOrNull { it.id == destination.id }
                // The parent is cast to ViewGroup, so it must be one for the transition to start.
                val parent = tabLayout.parent as View
                TransitionManager.beginDelayedTransition(parent as ViewGroup, target as AutoTransition)
                // The parent is shown only for a destination found in the registry whose isHomeTab
                // is true; unknown destinations hide it.
                parent.visibility = if (dest?.isHomeTab == true) View.VISIBLE else View.GONE
            }
        }
    }
}
