/*
 * Wraps a lambda in a ComponentBackCallback and registers it on the dispatcher, tied to the
 * owner's lifecycle when an owner is given. It returns the callback so callers can toggle or
 * remove it.
 */
package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

object BackCallbackHelper {
    /**
     * Registers the callback with [owner] when one is given, otherwise directly on the dispatcher.
     */
    fun addCallback(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner? = null,
        enabled: Boolean = true,
        callback: Function1<OnBackPressedCallback, Unit>
    ): OnBackPressedCallback {
        // enabled is passed to both flags. Only the third argument reaches OnBackPressedCallback,
        // so it sets the starting enabled state.
        val backPressCallback = ComponentBackCallback(callback, enabled, enabled)
        if (owner != null) {
            dispatcher.addCallback(owner, backPressCallback)
        } else {
            dispatcher.addCallback(backPressCallback)
        }
        return backPressCallback
    }
}
