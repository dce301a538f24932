package resource

import androidx.lifecycle.LiveData
import response.Response
import response.ValueResponse

/**
 * Wraps this response stream in a LiveResource, which runs onCleanup from onReleased.
 */
fun <T, V> LiveData<Response<T>>.toLiveData(
        transform: ((ValueResponse<T>) -> V)? = null,
        onCleanup: (() -> Unit)? = null
): LiveData<V?> {
    return LiveResource(this, transform, onCleanup).asLiveData()
}
