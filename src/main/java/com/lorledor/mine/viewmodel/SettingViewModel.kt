/*
 * On creation, adds up the sizes of Fresco's main and small image disk caches and publishes the
 * total in megabytes as cacheSize. logout wraps the API logout call as LiveData.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import com.garvenix.feature.viewmodel.BaseViewModel
import com.facebook.imagepipeline.core.ImagePipelineFactory
import app.keyboard.NumberFormatUtils
import app.user.UserApiProvider

class SettingViewModel : BaseViewModel() {

    private val repository = UserApiProvider

    val cacheSize = ObservableField<String>()

    init {
        val caches = ImagePipelineFactory.getInstance()
        var s = caches.mainFileCache.size
        s += caches.smallImageFileCache.size
        var size = -1.0
        if (s >= 0) {
            size = (s / (1024.0 * 1024))
        }
        cacheSize.set(NumberFormatUtils.format((size.takeIf { it >= 0 } ?: 0.0), false, 1, 1, true) + "M")
    }

    fun logout() = launchAsLiveData {
        repository.api.logout()
    }
}
