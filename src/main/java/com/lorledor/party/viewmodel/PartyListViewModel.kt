/*
 * Pages party listings through the base list view model and, when page 1 is requested with an
 * empty id, also fetches ads for the "PARTY" position into banners.
 */
package com.lorledor.party.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorledor.common.entity.Ad
import com.lorledor.party.entity.PartyInfo
import com.garvenix.list.viewmodel.BaseListViewModel
import app.api.AppRepository
import com.garvenix.feature.vo.Resource
import app.network.launchWith
import app.party.api.PartyApiHolder

/**
 * 活动列表ViewModel
 */
class PartyListViewModel : BaseListViewModel<PartyInfo>() {

    /**
     * Must be assigned before the first loadPage call, because reading an unset lateinit throws;
     * an empty value is what enables the banner load.
     */
    lateinit var id: String

    val banners = MediatorLiveData<Resource<List<Ad>>>()

    override fun loadPage(page: Int): LiveData<Resource<List<PartyInfo>>> {
        // 加载第一页且未指定id时，同时加载广告横幅
        if (page == 1 && id.isEmpty()) {
            if (banners.value == null || page == 1) {
                banners.addSource(
                    launchAsLiveData { AppRepository.repository.api.getAdByPosKey("PARTY") },
                ) { banners.value = it }
            }
        }
        return launchWith {
            PartyApiHolder.repository.api.listParties(id, page, 1, null)
        }
    }
}
