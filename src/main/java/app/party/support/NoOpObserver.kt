package app.party.support

import androidx.lifecycle.Observer

/**
 * Ignores every value; observing with it only keeps a LiveData active, so its request runs.
 */
object NoOpObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
