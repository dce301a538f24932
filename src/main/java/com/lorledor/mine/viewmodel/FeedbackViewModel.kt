package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import app.user.UserApiProvider
import app.util.toJson
import com.garvenix.feature.vo.Resource
import com.lorledor.common.viewmodel.PublishImagesViewModel
import emitter.ValueEmitter

class FeedbackViewModel : PublishImagesViewModel() {

    public override fun getType() = "FEEDBACK"

    override fun getMaxCount() = 4

    val content = ObservableField<String>()

    /**
     * A null content is sent as an empty string. images.data must be non-null, or this throws
     * before any request is made.
     */
    public suspend fun submitFeedback(images: Resource<List<String>>) =
        UserApiProvider.api.payload.submitFeedback(
            content.get() ?: "",
            images.data!!.toJson()
        )

    suspend fun emitImages(
        receiver: ValueEmitter<Resource<String>>,
        images: Resource<List<String>>
    ) {
        // Only the upload state and message are forwarded; data is always an empty string, so
        // receivers cannot read image URLs from it.
        receiver.emit(
            Resource(
                state = images.state,
                data = "",
                message = images.message
            )
        )
    }
}
