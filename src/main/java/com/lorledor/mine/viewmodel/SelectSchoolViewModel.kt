package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.lorledor.mine.entity.SchoolEntity
import com.garvenix.list.viewmodel.BaseListViewModel
import kotlinx.coroutines.Job
import com.garvenix.feature.vo.Resource
import app.school.search.SchoolSearchListener
import support.getJob
import app.user.UserApiProvider

class SelectSchoolViewModel : BaseListViewModel<SchoolEntity>() {

    val repository = UserApiProvider.holder

    var keyword: String? = null

    val searchText = ObservableField<String>()

    private var loadJob: Job? = null

    val textWatcher: TextViewBindingAdapter.OnTextChanged = SchoolSearchListener(this)

    override fun loadListData(page: Int): LiveData<Resource<List<SchoolEntity>>> {
        // 开始新的搜索前取消上一次的请求
        loadJob?.cancel()
        return launchAsLiveData {
            // Keeps this coroutine's job so the next search can cancel it.
            loadJob = getJob()
            // keyword must be set before a load starts; null throws here.
            repository.api.getSchoolListByName(keyword!!)
        }
    }
}
