/*
 * Wraps a LiveData of ChannelClient in a LiveResource, with an optional transform and cleanup
 * hook, and exposes it as LiveData of Resource.
 */
package resource

import androidx.lifecycle.LiveData
import app.network.ChannelClient
import app.network.ValueResponse
import com.garvenix.feature.vo.Resource

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<ChannelClient<T>>.toLiveData(
        transform: ((ValueResponse<T>) -> T)? = null,
        onCleanup: (() -> Unit)? = null
): LiveData<Resource<T>> {
    return LiveResource(this, transform, onCleanup).asLiveData() as LiveData<Resource<T>>
}
