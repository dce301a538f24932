/*
 * Wraps LiveData of Resource so that an error result shows its message as an error toast, while
 * each emitted Resource passes through unchanged.
 */
package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.garvenix.feature.vo.isError
import app.ui2.toastError
import kotlinx.coroutines.CoroutineScope
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.viewmodel.BaseViewModel

fun <T> BaseViewModel.launchWith(
        showLoading: Boolean = true,
        block: suspend CoroutineScope.() -> T
): LiveData<Resource<T>> {
    // showLoading only decides whether an error's message is toasted; with false, failures pass on
    // with no toast.
    return launchAsLiveData(block).map { resource: Resource<T> ->
        if (showLoading && resource.isError()) resource.error?.message?.toastError()
        resource
    }
}

fun <T> showErrorToast(data: LiveData<Resource<T>>): LiveData<Resource<T>> {
    return data.map {
        if (it.isError()) it.error?.message?.toastError()
        it
    }
}
