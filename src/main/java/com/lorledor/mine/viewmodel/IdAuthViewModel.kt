package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import app.api.AppRepository
import app.user.UserApiProvider
import com.garvenix.feature.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class IdAuthViewModel : BaseViewModel() {
    val name = ObservableField<String>()

    val idNumber = ObservableField<String>()

    suspend fun check() = UserApiProvider.api.payload.getKsLimit(idNumber.get()!!)

    /**
     * setKsLimit runs before the image check, so it is called even when save then throws for a
     * missing or empty image.
     */
    suspend fun save(receiver: CoroutineScope, imageBytes: ByteArray?) {
        UserApiProvider.api.payload.setKsLimit()
        if (imageBytes == null || imageBytes.isEmpty()) {
            throw IllegalArgumentException("验证失败")
        }
        // Name and ID number are submitted while the image is being uploaded
        val job = receiver.async {
            UserApiProvider
                .api
                .payload
                .verifyByKs(name.get()!!, idNumber.get()!!)
        }
        // The upload is awaited here while verifyByKs keeps running. Head-image verification
        // happens only when the upload result has a "name" entry.
        val imgUrl = receiver
            .async {
                val parts = arrayListOf(
                    MultipartBody.Part.createFormData("files[]", "name", imageBytes.toRequestBody())
                )
                AppRepository.repository.api.uploadFiles("HEAD", parts)
            }
            .await()
            .success["name"]
        if (imgUrl != null) {
            UserApiProvider
                .api
                .payload
                .verifyByHeadImage(imgUrl)
        }
        // Awaited last so both requests overlap; any failure of verifyByKs is rethrown here.
        job.await()
    }


}
