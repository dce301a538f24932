package app.backpress

import androidx.activity.OnBackPressedDispatcher
import r0.n_2
import se.ReAuthCallback

/**
 * Both enabled arguments of ComponentBackCallback receive the same flag.
 */
object BackCallbackHelper {
    /**
     * Registers the callback with [owner] when one is given, otherwise directly on the dispatcher.
     */
    fun addCallback(
        dispatcher: OnBackPressedDispatcher,
        owner: n_2? = null,
        enabled: Boolean = true,
        callback: ReAuthCallback
    ): BackPressCallback {
        val backPressCallback = ComponentBackCallback(callback, enabled, enabled)
        if (owner != null) {
            dispatcher.a(owner, backPressCallback)
        } else {
            // Without an owner, the callback joins the dispatcher's list directly and keeps the
            // returned cancellable in its own cancellables.
            dispatcher.b.add(backPressCallback)
            val cancellable = dispatcher.a_2(backPressCallback)
            backPressCallback.cancellables.add(cancellable)
        }
        return backPressCallback
    }
}
