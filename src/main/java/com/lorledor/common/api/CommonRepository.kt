/*
 * Wraps ApiService calls for a report request, a like-style match lookup and batch photo upload,
 * and turns network results into LiveData of Resource. fetchPage and uploadImages map each emitted
 * Resource, while findMatch is a suspend call that returns the API's Match directly. uploadImages
 * splits its input into already-remote entries and local files, uploads only the local ones, and
 * merges both into one key-to-URL map.
 */
package com.lorledor.common.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.api.ApiService
import com.blankj.utilcode.util.LogUtils
import com.lorledor.common.entity.Match
import com.lorledor.common.network.ServicesException
import com.garvenix.feature.vo.Status
import com.garvenix.feature.vo.Resource
import files.createFilePart
import java.io.File
import okhttp3.MultipartBody
import resource.toLiveData
import com.garvenix.feature.vo.isSuccess
import app.ui2.ToastHelper
import app.ui2.toJson2

class CommonRepository(val api: ApiService) {

    fun fetchPage(key: String, target: Int): LiveData<Resource<String>> {
        return api.complain(key, target)
            .toLiveData()
            .map {
                // The toast appears only on success, and the Resource is passed through unchanged
                // either way, so callers still see loading and error states.
                if (it.isSuccess) {
                    ToastHelper.showToast("举报成功")
                }
                it
            }
    }

    suspend fun findMatch(key: String, uid: Int): Match {
        return api.likeOpt(key, uid)
    }

    fun uploadImages(
        key: String,
        photos: List<Pair<String, String>>
    ): LiveData<Resource<HashMap<String, String>>> {
        // temp starts as a copy so entries can be dropped while the loop walks photos, because
        // removing from the list being iterated would fail.
        val temp = ArrayList<Pair<String, String>>()
        temp.addAll(photos)
        val returns = HashMap<String, String>()
        // entries that already point to a remote URL need no upload
        for (p in photos) {
            if (p.second.startsWith("http")) {
                returns[p.first] = p.second
                temp.remove(p)
            }
        }
        return if (temp.isNotEmpty()) {
            val list = ArrayList<MultipartBody.Part>(temp.size)
            for (p in temp) {
                // The local path becomes the File, and the key is passed alongside it.
                list.add(createFilePart(File(p.second), p.first))
            }
            val request = api.uploadFilesLiveData(key, list)
            request.toLiveData()
                .map { resource ->
                    val uploadResult = resource.data
                    if (resource.isSuccess && uploadResult != null) {
                        // One failed entry turns the whole result into an ERROR that carries only
                        // the already-remote entries, even if other uploads succeeded.
                        if (uploadResult.failed.isNotEmpty()) {
                            LogUtils.e("图片上传失败:" + uploadResult.failed.toJson2)
                            Resource(
                                Status.ERROR,
                                returns,
                                ServicesException(100, "图片上传失败, 请稍后重试")
                            )
                        } else {
                            // Uploaded keys are merged over the remote ones, so a key present in
                            // both takes the uploaded URL.
                            returns.putAll(uploadResult.success)
                            Resource(resource.status, returns, resource.error)
                        }
                    } else {
                        // When the upload is not yet successful or has no data, its status and
                        // error pass through with only the remote entries.
                        Resource(resource.status, returns, resource.error)
                    }
                }
        } else {
            // With nothing local to upload, a single SUCCESS is emitted without any network call.
            liveData {
                emit(Resource(Status.SUCCESS, returns, null))
            }
        }
    }
}
