package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.concurrent.AppExecutors
import app.network.ChannelClient
import app.network.ErrorResponse
import app.network.ValueResponse
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status

/**
 * A value loaded by one network call ([source]) and kept by the subclass: asLiveData emits
 * LOADING, then SUCCESS with what [dbLiveData] holds after the call, or ERROR with the call's
 * error. Build and observe it on the main thread.
 */
abstract class BaseResource<T>(protected val executors: AppExecutors) {

    abstract val source: LiveData<out ChannelClient<*>>

    /** Whether a computed value is kept. */
    abstract fun isValid(value: T?): Boolean

    abstract fun setValue(value: T?)

    abstract fun dbLiveData(): LiveData<T>

    /** The value a successful response stands for. */
    abstract fun compute(result: ValueResponse<*>): T?

    /** Runs when the result loses its last observer. */
    open fun onReleased() {}

    @Suppress("UNCHECKED_CAST")
    fun asLiveData(): LiveData<Resource<T>> = object : MediatorLiveData<Resource<T>>() {
        init {
            value = Resource.loading()
            val call = source as LiveData<ChannelClient<*>>
            addSource(call) { response ->
                removeSource(call)
                when (response) {
                    is ValueResponse -> {
                        val computed = compute(response)
                        if (isValid(computed)) this@BaseResource.setValue(computed)
                        addSource(dbLiveData()) { value = Resource(Status.SUCCESS, it, null) }
                    }
                    is ErrorResponse -> value = Resource(Status.ERROR, null, response.error)
                }
            }
        }

        override fun onInactive() {
            super.onInactive()
            onReleased()
        }
    }
}
