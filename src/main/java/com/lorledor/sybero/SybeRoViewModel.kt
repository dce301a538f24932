/*
 * Fetches a Ticket from FaceApi.getFaceId on viewModelScope and hands it to a callback. Errors
 * other than cancellation are logged and dropped, so the callback runs only on success;
 * openCloudFaceService blanks userId before passing the ticket to initSdk.
 */
package com.lorledor.sybero

import androidx.lifecycle.viewModelScope
import com.lorledor.sybero.entity.Ticket
import com.garvenix.feature.viewmodel.BaseViewModel
import app.face.FaceApi
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.util.createApi

class SybeRoViewModel : BaseViewModel() {

    val repository = createApi(FaceApi::class.java)

    fun getFaceId(callback: (Ticket) -> Unit) {
        viewModelScope.launch {
            val ticket = try {
                repository.getFaceId()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the coroutine instead of being
                // logged as a failed request.
                throw e
            } catch (e: Exception) {
                Log.e("SybeRoViewModel", "Face id request failed", e)
                return@launch
            }
            callback(ticket)
        }
    }

    fun openCloudFaceService() {
        getFaceId {
            it.userId = ""
            initSdk(null, it, null)
        }
    }
}
