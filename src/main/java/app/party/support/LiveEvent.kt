@file:JvmName("IPartyExportKt")
@file:JvmMultifileClass

package app.party.support

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.lifecycle.StickyObserverCleaner

/**
 * One keyed channel of the app-wide event bus, got through [resolveSpec]. A plain observer sees
 * only values posted after it subscribed; a sticky one also gets the last value posted before.
 */
class LiveEvent<T>(@JvmField val key: String) : MutableLiveData<T>() {

    private var version = 0

    /**
     * May be called from any thread; off the main thread the value is handed over by postValue.
     */
    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    /**
     * Not sticky: the value already held is not delivered.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(false, observer))
    }

    /**
     * Delivers while owner is not destroyed, in the background too; the observer is removed when
     * owner is destroyed. Nothing happens when owner is already destroyed.
     */
    fun observeIfAlive(owner: LifecycleOwner, sticky: Boolean = false, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val wrapper = wrap(sticky, observer)
        observeForever(wrapper)
        owner.lifecycle.addObserver(StickyObserverCleaner(this, wrapper))
    }

    private fun wrap(sticky: Boolean, observer: Observer<in T>): Observer<T> {
        val start = if (sticky) -1 else version
        return Observer {
            if (version > start) {
                observer.onChanged(it)
            }
        }
    }

    companion object {
        @JvmField
        val liveDataMap = HashMap<String, LiveEvent<*>>()
    }
}

/**
 * The bus channel for key, made on first use; every caller of one key shares it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> resolveSpec(key: String): LiveEvent<T> = synchronized(LiveEvent.liveDataMap) {
    LiveEvent.liveDataMap.getOrPut(key) { LiveEvent<T>(key) } as LiveEvent<T>
}
