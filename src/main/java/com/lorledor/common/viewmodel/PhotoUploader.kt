/*
 * Compresses a photo on the IO dispatcher, then uploads the compressed file through the view
 * model's launchAsLiveData and returns LiveData carrying the upload's Resource. Both maps are
 * keyed by the original local path. uploadJobs holds whichever job is working on that path, first
 * the compression and then the upload coroutine. uploadedUrls holds the compressed file path, then
 * the URL the server returns.
 */
package com.lorledor.common.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lorledor.common.clip.PhotoCompression
import com.garvenix.feature.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.garvenix.feature.vo.Resource
import kotlinx.coroutines.Job
import app.api.AppRepository
import files.createFilePart
import java.io.File

class PhotoUploader(val viewModel: BaseViewModel) {
    /**
     * Values change from the compressed file path to the returned URL once the upload succeeds.
     */
    val uploadedUrls = HashMap<String, String?>()
    val uploadJobs = HashMap<String, Job?>()

    fun uploadWhenAdded(
        path: String,
        uploadType: String = "PHOTO",
        success: ((String) -> Unit)?
    ): MediatorLiveData<Resource<String>> {
        val result = MediatorLiveData<Resource<String>>()
        var job: Job? = null
        // The compression stands in uploadJobs until the upload job takes its place.
        uploadJobs[path] = compress(path) { compressPath ->
            uploadedUrls[path] = compressPath
            viewModel.launchAsLiveData {
                // Records the upload coroutine's own Job, so cancel or join through uploadJobs
                // reaches the upload rather than the finished compression.
                job = coroutineContext[Job]
                uploadJobs[path] = job
                val uploadResult =
                    AppRepository.repository.api.uploadFiles(
                        uploadType,
                        arrayListOf(createFilePart(File(compressPath), "uploadName"))
                    )
                // The part name given to createFilePart is the key read back from the response
                // map.
                val url = uploadResult.success["uploadName"] as String
                uploadedUrls[path] = url
                success?.invoke(url)
                url
            }.apply {
                // The caller already holds result before compression ends, so each Resource from
                // the upload is forwarded into it.
                result.addSource(this, Observer { result.value = it })
            }
        }
        return result
    }

    /** Compresses the photo off the main thread; callback gets the path to upload. */
    private fun compress(path: String, callback: (String) -> Unit): Job =
        viewModel.viewModelScope.launch(Dispatchers.IO) { PhotoCompression.compress(File(path), 500 * 1024L, callback) }

}
