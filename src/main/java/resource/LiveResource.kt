/*
 * A network-only resource over a LiveData of ChannelClient that runs onCleanup when it is
 * released.
 */
package resource

import androidx.lifecycle.LiveData
import app.network.ChannelClient
import app.network.ValueResponse

class LiveResource<T, V>(
        override val source: LiveData<ChannelClient<T>>,
        private val transform: ((ValueResponse<T>) -> V)?,
        private val onCleanup: (() -> Unit)?
) : NetOnlyResource<V?>() {

    override fun onReleased() {
        onCleanup?.invoke()
    }

    /**
     * Uses the transform's output when there is one and it is non-null; otherwise falls back to
     * the response's own value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compute(result: ValueResponse<*>) = (transform?.invoke(result as ValueResponse<T>) ?: result.value) as? V

}
