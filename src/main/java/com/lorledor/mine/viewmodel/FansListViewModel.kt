/*
 * Loads a user's liked list page by page for the set userId and type, and posts each page's
 * statistics as a side effect of loading it.
 */
package com.lorledor.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorledor.common.entity.Match
import com.lorledor.mine.entity.Fans
import com.lorledor.mine.entity.Statistics
import com.garvenix.list.viewmodel.BaseListViewModel
import com.garvenix.feature.vo.Resource
import app.api.AppRepository
import app.network.showErrorToast
import app.user.UserApiProvider

class FansListViewModel : BaseListViewModel<Fans>() {

    private val repository = UserApiProvider.api

    val statistics = MutableLiveData<Statistics?>()

    /**
     * userId and type must both be set before the first loadPage, or reading them throws.
     */
    lateinit var userId: String

    lateinit var type: String

    override fun loadPage(page: Int): LiveData<Resource<List<Fans>>> {
        return showErrorToast(launchAsLiveData<List<Fans>> {
            val list = repository.getLikedList(page, userId, type)
            statistics.postValue(list.statistics)
            list.list
        })
    }

    /**
     * Sends 1 when identity is not subscribed, otherwise 0.
     */
    fun likeOpt(userId: String, identity: Int) = launchAsLiveData {
        AppRepository.repository.findMatch(
            userId,
            if (!Match.isSubscribed(identity)) 1 else 0
        )
    }


}
