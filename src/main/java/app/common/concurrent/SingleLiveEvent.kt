package app.common.concurrent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData for one-off events: each value set reaches an observer at most once, and a
 * new observer is not handed the last value again.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    /**
     * Hands value to the observer as the next one-off event.
     */
    fun pending(value: T?) = setValue(value)

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
