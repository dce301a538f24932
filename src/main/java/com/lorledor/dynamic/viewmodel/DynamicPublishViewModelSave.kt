/*
 * Publishes a dynamic from the form's text and the uploaded file list. The calling coroutine's Job
 * is stored in uploadJob before the request. emitError sends an ERROR resource whose data is an
 * empty string.
 */
package com.lorledor.dynamic.viewmodel

import androidx.lifecycle.LiveDataScope
import app.ui2.toJson2
import kotlinx.coroutines.Job
import com.garvenix.feature.vo.Status
import kotlinx.coroutines.CoroutineScope
import com.garvenix.feature.vo.Resource

internal suspend fun DynamicPublishViewModel.save(scope: CoroutineScope, files: Resource<List<String>>) : String {
    uploadJob = scope.coroutineContext[Job]
    // A null or empty file list is sent as an empty string rather than as JSON.
    val fileData = if (files.data.isNullOrEmpty()) "" else files.data!!.toJson2
    return repository.payload.publishDynamic(contentText.get().orEmpty(), fileData)
}

internal suspend fun LiveDataScope<Resource<String>>.emitError() {
    emit(Resource(Status.ERROR, "", null))
}
