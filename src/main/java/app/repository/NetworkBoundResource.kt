package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.api.ApiSuccessResponse
import com.garvenix.feature.vo.Resource

/**
 * Data kept locally and refreshed from the network: a fetched body is saved off the main thread
 * (BackgroundTask), then what the local source holds is published in mediator (ResourceTask).
 */
abstract class NetworkBoundResource {
    @JvmField
    val mediator = MediatorLiveData<Resource<Any?>>()

    abstract fun loadFromDb(): LiveData<Any?>

    abstract fun saveCallResult(item: Any?)

    open fun processResponse(response: ApiSuccessResponse): Any? = response.body
}
