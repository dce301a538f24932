/*
 * Collects a name and ID number for identity checks, returning each request as LiveData via
 * launchAsLiveData. save runs the name/ID verification concurrently with the image upload,
 * verifies the uploaded image URL, then awaits the name/ID check last.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import app.api.AppRepository
import app.user.UserApiProvider
import com.garvenix.feature.viewmodel.BaseViewModel
import kotlinx.coroutines.async
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class IdAuthViewModel : BaseViewModel() {
    @JvmField
    val name = ObservableField<String>()

    @JvmField
    val idNumber = ObservableField<String>()

    fun check() = launchAsLiveData { UserApiProvider.api.getKsLimit(idNumber.get()!!) }

    fun save(imageBytes: ByteArray?) = launchAsLiveData {
        val receiver = this
        UserApiProvider.api.setKsLimit()
        // A missing or empty image makes the save throw, after setKsLimit has already been called.
        if (imageBytes == null || imageBytes.isEmpty()) {
            throw IllegalArgumentException("验证失败")
        }
        // Name and ID number are submitted while the image is being uploaded
        val job = receiver.async {
            UserApiProvider
                .api
                .verifyByKs(name.get()!!, idNumber.get()!!)
        }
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
                .verifyByHeadImage(imgUrl)
        }
        // Awaited last, so a failure of the name/ID check still surfaces after the image step.
        job.await()
    }


}
