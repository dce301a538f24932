/*
 * Runs a suspend block in viewModelScope and reports its progress through a new LiveData of
 * Resource. For example, a block returning 5 yields LOADING, then SUCCESS with data 5. A block
 * throwing an IOException yields LOADING, then ERROR through ErrorHandler.
 */
package com.garvenix.feature.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvenix.feature.vo.Status
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.garvenix.feature.vo.Resource

abstract class BaseViewModel() : ViewModel() {
    /**
     * Accepts a SavedStateHandle and discards it, so factories can build subclasses with either
     * constructor signature.
     */
    constructor(savedStateHandle: SavedStateHandle) : this()

    fun <T> launchAsLiveData(block: suspend CoroutineScope.() -> T): LiveData<Resource<T>> {
        val liveData = MutableLiveData<Resource<T>>()
        val handler = ErrorHandler(liveData)
        // Handler is the exception-handler element of the launched coroutine, so exceptions not
        // caught inside reach it.
        viewModelScope.launch(handler) {
            // setValue is allowed because viewModelScope dispatches on the main thread.
            liveData.value = Resource(Status.LOADING, null, null)
            try {
                val result = block()
                liveData.value =
                    Resource(
                        status = Status.SUCCESS,
                        data = result,
                        error = null,
                    )
            } catch (e: CancellationException) {
                e.printStackTrace()
                liveData.value =
                    Resource(
                        status = Status.ERROR,
                        data = null,
                        error = e,
                    )
            }
        }
        // Returned at once, and each call has its own LiveData, which receives LOADING and then
        // exactly one terminal state.
        return liveData
    }

    private class ErrorHandler<T>(private val liveData: MutableLiveData<Resource<T>>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Called for exceptions the block did not catch; it records them as ERROR with no data.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            exception.printStackTrace()
            liveData.value =
                Resource(
                    status = Status.ERROR,
                    data = null,
                    error = exception,
                )
        }
    }
}
