package app.bus

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * Keyed event bus: every caller of the same key shares one LiveData. Minimal for now: post only.
 */
class Spec<T> : MutableLiveData<T>() {
    fun post(value: T?) = postValue(value)
}

private val specs = ConcurrentHashMap<String, Spec<*>>()

@Suppress("UNCHECKED_CAST")
fun <T> resolveSpec(key: String): Spec<T> = specs.getOrPut(key) { Spec<T>() } as Spec<T>
