/*
 * Supplies each page of the fans list to BaseListViewModel through fetchFans. Separately,
 * subscribe calls findMatch for a target id and type and returns the result as LiveData.
 */
package com.lorledor.message.viewmodel

import androidx.lifecycle.LiveData
import app.api.AppRepository
import app.im.MessageRepositoryHolder
import com.lorledor.message.entity.FansMsg
import com.garvenix.list.viewmodel.BaseListViewModel
import com.garvenix.feature.vo.Resource

class FansMsgViewModel : BaseListViewModel<FansMsg>() {

    override fun loadPage(page: Int): LiveData<Resource<List<FansMsg>>> = launchAsLiveData {
        MessageRepositoryHolder.messageRepository.api.fetchFans(page)
    }

    fun subscribe(targetId: String, type: Int) = launchAsLiveData {
        AppRepository.repository.findMatch(targetId, type)
    }
}
