/*
 * Keeps the picked image paths, with an empty-string slot at the end while fewer than the maximum
 * are picked. Each image's compression and upload starts as soon as it is added, and
 * resultLiveData is set again after every change. publish waits until no job in the uploader is
 * active, then sends the uploadedUrls values in the order of images. If there are no values, it
 * emits an empty success without a request. onCleared drops the uploader's records and empties the
 * compress cache directory.
 */
package com.lorledor.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import app.common.concurrent.SingleLiveEvent
import com.blankj.utilcode.util.Utils
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status
import app.api.AppRepository
import java.io.File

@Suppress("UNCHECKED_CAST")
open class PublishImagesViewModel : BaseViewModel() {
    val loading = SingleLiveEvent<Boolean>()
    val resultLiveData = MutableLiveData<Resource<List<String>>>()
    @JvmField
    val images =
        (resultLiveData.value?.data as? ArrayList<String> ?: ArrayList()).apply { add("") }

    private var uploadType = "PHOTO"
    private var maxCount = 4
    val uploader by lazy { PhotoUploader(this) }

    init {
        resultLiveData.value = Resource(Status.SUCCESS, images, null)
    }

    override fun onCleared() {
        uploader.uploadedUrls.clear()
        uploader.uploadJobs.clear()
        val compressDir = File(Utils.getApp().cacheDir, "compress")
        // Deleting and recreating the directory leaves it present but empty.
        compressDir.deleteRecursively()
        compressDir.mkdirs()
    }

    open fun getMaxCount() = maxCount

    open fun getUploadType() = uploadType

    open fun addImage(image: String, success: ((String) -> Unit)?) {
        // At the limit the trailing "" is removed to make room: with maxCount 4, [a, b, c, ""]
        // becomes [a, b, c, d]. If four images are already held, nothing is added or uploaded.
        if (images.size == getMaxCount()) {
            images.remove("")
        }
        if (images.size < getMaxCount()) {
            if (images.last() == "") {
                // Inserts before the trailing "", so the empty slot stays last.
                images.add(images.size - 1, image)
            } else {
                images.add(image)
            }
            uploader.uploadWhenAdded(image, success = success)
        }
        resultLiveData.value = Resource(Status.SUCCESS, images, null)
    }

    open fun publish(): LiveData<Resource<List<String>>> = with(uploader) {
        viewModel.launchAsLiveData {
            // A photo's compression hands over to its upload job, so the map is read again after each wait.
            while (true) uploadJobs.values.firstOrNull { it?.isActive == true }?.join() ?: break
        }.switchMap { waited ->
        // The list is read once every running upload has ended.
        if (waited.status != Status.SUCCESS) return@switchMap MutableLiveData(Resource<List<String>>(waited.status, null, waited.error))
        uploadJobs.clear()
        // Paths are sorted by their position in images, so a path at index 0 comes before one at
        // index 2.
        val successList = uploadedUrls.keys.sortedWith(Comparator { o1, o2 ->
            images.indexOf(o1) - images.indexOf(o2)
        }).mapNotNull { uploadedUrls[it] }
        if (successList.isNotEmpty()) {
            AppRepository.repository.uploadImages(
                    getUploadType(),
                    successList.mapIndexed { index, url -> "$index.jpg" to url }).map(
                UploadResultMapper(successList)
            )
        } else {
            liveData {
                emit(Resource(Status.SUCCESS, successList, null))
            }
        }
        }
    }

    open fun removeImage(position: Int) {
        val url = images.removeAt(position)
        // Cancels whichever job is held for the removed path, compression or upload, then forgets
        // both of its entries.
        uploader.uploadJobs[url]?.cancel()
        uploader.uploadJobs.remove(url)
        uploader.uploadedUrls.remove(url)
        // Restores the trailing "" slot that addImage removes at the limit.
        if (images.last() != "") {
            images.add("")
        }
        resultLiveData.value = Resource(Status.SUCCESS, images, null)
    }
}
