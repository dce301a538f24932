package com.lorledor.party.viewmodel

import androidx.lifecycle.LiveData
import com.lorledor.common.viewmodel.PublishImagesViewModel
import com.lorledor.party.entity.PartyInfo
import com.garvenix.feature.vo.Status
import androidx.lifecycle.MutableLiveData
import com.garvenix.feature.vo.Resource
import app.party.support.doOnSuccess
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.garvenix.feature.vo.isSuccess

/**
 * Holds the upload list for the party being edited. Every edit mirrors into the img_urls of
 * partyInfo.value, so that list is the one later saved.
 */
class StepIntroductionViewModel(val partyInfo: MutableLiveData<PartyInfo>) : PublishImagesViewModel() {
    var imageLimit = 9
    val imgUrls: ArrayList<String>
        get() = partyInfo.value!!.img_urls!!

    init {
        // A null img_urls becomes an empty list here so the !! in the imgUrls getter holds from
        // now on.
        if (partyInfo.value!!.img_urls == null) {
            partyInfo.value!!.img_urls = arrayListOf()
        }
        // Existing URLs go to the front of images and are published as SUCCESS, so the screen
        // starts with the party's saved pictures.
        imgUrls.let { urls ->
            images.addAll(0, urls)
            resultLiveData.setValue(Resource(Status.SUCCESS, images, null))
        }
    }

    override fun addImage(image: String, success: ((String) -> Unit)?) {
        // Each uploaded image's remote URL is appended to imgUrls.
        super.addImage(image) { remoteUrl ->
            imgUrls.add(remoteUrl)
        }
    }

    override fun getMaxCount(): Int = imageLimit

    /**
     * Uploads the pictures, then creates the party with them (POST party/create); while the pictures are loading or
     * have failed, their state is passed on with the party as data.
     */
    fun save(): LiveData<Resource<PartyInfo>> = publish().switchMap { result ->
        if (result.isSuccess()) launchAsLiveData { SaveRequest(this@StepIntroductionViewModel).request() }
        else liveData { SaveEmit(result, partyInfo.value!!).emitTo(this) }
    }

    override fun publish(): LiveData<Resource<List<String>>> {
        // On success the returned list replaces img_urls; the cast throws unless data is an
        // ArrayList.
        return super.publish().doOnSuccess { resource ->
            partyInfo.value!!.img_urls = resource.data as ArrayList<String>
        }
    }

    override fun removeImage(index: Int) {
        super.removeImage(index)
        imgUrls.let {
            // An out-of-range index leaves imgUrls untouched instead of throwing.
            if (index >= 0 && index <= it.size - 1) {
                it.removeAt(index)
            }
        }
    }
}
