/*
 * Searches schools by name for a paged list screen, using the current keyword. A
 * SchoolSearchListener built with this model is exposed as textWatcher for data binding. Each
 * loadPage call cancels the job of the previous request before it starts a new one.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.lorledor.mine.entity.SchoolEntity
import com.garvenix.list.viewmodel.BaseListViewModel
import kotlinx.coroutines.Job
import com.garvenix.feature.vo.Resource
import app.school.search.SchoolSearchListener
import app.user.UserApiProvider

class SelectSchoolViewModel : BaseListViewModel<SchoolEntity>() {

    val repository = UserApiProvider.api

    var keyword: String? = null

    @JvmField
    val searchText = ObservableField<String>()

    private var loadJob: Job? = null

    @JvmField
    val textWatcher: TextViewBindingAdapter.OnTextChanged = SchoolSearchListener(this)

    override fun loadPage(page: Int): LiveData<Resource<List<SchoolEntity>>> {
        // 开始新的搜索前取消上一次的请求
        loadJob?.cancel()
        return launchAsLiveData {
            // Saves this coroutine's Job so the next loadPage can cancel it.
            loadJob = coroutineContext[Job]
            // keyword must be set before loading, or the non-null assertion throws.
            repository.getSchoolListByName(keyword!!)
        }
    }
}
