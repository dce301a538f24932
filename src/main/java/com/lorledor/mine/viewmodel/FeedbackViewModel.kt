package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import app.user.UserApiProvider
import app.ui2.toJson2
import androidx.lifecycle.LiveDataScope
import com.garvenix.feature.vo.Resource
import com.lorledor.common.viewmodel.PublishImagesViewModel

class FeedbackViewModel : PublishImagesViewModel() {

    override fun getUploadType() = "FEEDBACK"

    override fun getMaxCount() = 4

    @JvmField
    val content = ObservableField<String>()

    /** Uploads the picked images; the URLs in display order. */
    fun submit() = publish()

    /**
     * A null content is sent as an empty string. images.data must be non-null, or this throws
     * before any request is made.
     */
    public suspend fun submitFeedback(images: Resource<List<String>>) =
        UserApiProvider.api.submitFeedback(
            content.get() ?: "",
            images.data!!.toJson2
        )

    suspend fun emitImages(
        receiver: LiveDataScope<Resource<String>>,
        images: Resource<List<String>>
    ) {
        // Only the upload state and error are forwarded; data is always an empty string, so
        // receivers cannot read image URLs from it.
        receiver.emit(
            Resource(
                status = images.status,
                data = "",
                error = images.error
            )
        )
    }
}
