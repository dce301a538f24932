/*
 * Serves one fixed list of two tab titles; loadPage does not read userId, type or statistics.
 */
package com.lorledor.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.lorledor.mine.entity.Statistics
import com.garvenix.feature.vo.Status
import com.garvenix.list.viewmodel.BaseListViewModel
import app.common.concurrent.SingleLiveEvent
import com.garvenix.feature.vo.Resource

class FansViewModel : BaseListViewModel<String>() {

    var userId: String? = null

    var type: String? = null

    val statistics = SingleLiveEvent<Statistics?>()

    /**
     * Ignores page, so every request returns the same two titles.
     */
    override fun loadPage(page: Int): LiveData<Resource<List<String>>> {
        return liveData<Resource<List<String>>> {
            val list = arrayListOf("关注", "粉丝")
            emit(Resource(Status.SUCCESS, list, null))
        }
    }

}
