package resource

import androidx.lifecycle.LiveData
import response.Response
import response.ValueResponse

class LiveResource<T, V>(
        override val source: LiveData<Response<T>>,
        private val transform: ((ValueResponse<T>) -> V)?,
        private val onCleanup: (() -> Unit)?
) : NetOnlyResource<V?>() {

    override fun onReleased() {
        onCleanup?.invoke()
    }

    /**
     * Falls back to the raw value when there is no transform or when it returns null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compute(result: ValueResponse<T>) = (transform?.invoke(result) ?: result.value) as? V

}
