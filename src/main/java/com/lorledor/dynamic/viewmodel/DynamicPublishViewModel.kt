/*
 * Holds the publish form's state: the text, the image limit and the running upload job.
 * getMaxCount reads maxImageCount on each call, so changing the field changes the limit.
 */
package com.lorledor.dynamic.viewmodel

import androidx.databinding.ObservableField
import kotlinx.coroutines.Job
import com.lorledor.common.viewmodel.PublishImagesViewModel
import repository.RepositoryHolder

class DynamicPublishViewModel : PublishImagesViewModel() {

    val repository = RepositoryHolder.repository

    override fun getMaxCount(): Int = maxImageCount

    var maxImageCount = 9

    var uploadJob: Job? = null

    @JvmField
    val contentText = ObservableField<String>()

    /**
     * True when there is text, or when images holds more than one entry.
     */
    fun canPublish() : Boolean =
        contentText.get().isNullOrEmpty().not() || images.size > 1

}
