/*
 * Starts face verification flows that each fetch a ticket from the face API, tag it with the
 * caller's user id and pass it to initSdk with a result handler. The id-card flow runs in its own
 * main scope, Base64-decodes the returned string for the caller and toasts any exception. The
 * self-auth flow runs inside the given view model, uploads the decoded image, reports the returned
 * URL to the face API, sets auth_self on the shared InfoByInit value and then calls onSuccess.
 */
package com.lorledor.sybero

import android.app.Activity
import android.content.Context
import app.api.ApiService
import app.face.FaceApi
import android.util.Base64
import app.party.support.resolveSpec
import app.ui2.ToastHelper
import app.util.createApi
import com.lorledor.common.entity.InfoByInit
import com.garvenix.feature.viewmodel.BaseViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

object SybeRoSdk {

    fun openIdLiveService(
        realName: String,
        idCard: String,
        userId: String,
        context: Context?,
        callback: ((ByteArray?) -> Unit)?
    ) {
        // A fresh scope for each call, cancelled in finally whether the lookup succeeds or throws.
        val scope = MainScope()
        scope.launch {
            try {
                val faceApi = createApi(FaceApi::class.java)
                val ticket = faceApi.getFaceIdByIdNo(realName, idCard)
                ticket.userId = userId
                initSdk(context, ticket) { r ->
                    callback?.invoke(r?.let { Base64.decode(it, Base64.DEFAULT) })
                }
            } catch (e: Exception) {
                // The lookup failed before any face check ran: nothing is counted.
                ToastHelper.showToast(e.message)
            } finally {
                scope.cancel()
            }
        }
    }

    fun openSybeRoService(
        userId: String,
        activity: Activity?,
        context: Context?,
        viewModel: BaseViewModel,
        onSuccess: (() -> Unit)?
    ) {
        viewModel.launchAsLiveData {
            val faceApi = createApi(FaceApi::class.java)
            val ticket = faceApi.getFaceId()
            ticket.userId = userId
            fun upload(head: String?) {
                // A null or empty result stops here, so no upload, auth report or onSuccess
                // happens.
                head.isNullOrEmpty() && return
                viewModel.launchAsLiveData {
                    val name = "name"
                    val bytes = Base64.decode(head, Base64.DEFAULT)
                    val body = bytes.toRequestBody()
                    val part = MultipartBody.Part.createFormData("files[]", name, body)

                    val upload =
                        createApi(ApiService::class.java).uploadFiles("HEAD", arrayListOf(part))
                    // The upload result is looked up under the same file name used in the form
                    // data; with no entry, the block ends with null and nothing is marked.
                    val url = upload.success[name] ?: return@launchAsLiveData null
                    // 结果返回成功
                    faceApi.setAuthSelf(url)

                    resolveSpec<InfoByInit>("InfoByInitBus").value?.apply {
                        auth_self = 1
                    }
                    onSuccess?.invoke()
                }
            }

            // activity is passed when present, and context is used only when activity is null.
            initSdk(activity ?: context, ticket, ::upload)
        }
    }

}
