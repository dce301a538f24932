/*
 * Supplies each requested page of the interactive list to BaseListViewModel by calling
 * fetchInteractive with the page number, wrapped as Resource LiveData.
 */
package com.lorledor.message.viewmodel

import androidx.lifecycle.LiveData
import app.im.MessageRepositoryHolder
import com.lorledor.message.entity.Interactive
import com.garvenix.list.viewmodel.BaseListViewModel
import com.garvenix.feature.vo.Resource

class InteractiveViewModel : BaseListViewModel<Interactive>() {

    override fun loadPage(page: Int): LiveData<Resource<List<Interactive>>> = launchAsLiveData {
        MessageRepositoryHolder.messageRepository.api.fetchInteractive(page)
    }
}
