/*
 * Drives a paged list: setting pageTrigger calls the subclass's loadPage, and the resulting
 * Resource stream feeds result, loadStatus and mutableResult. Page 1 counts as a refresh that
 * replaces the whole list. Later pages are appended in place to the same ArrayList and reported to
 * adapter. The item helpers edit that list and send matching positional callbacks.
 */
package com.garvenix.list.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListUpdateCallback
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.vo.Status
import com.garvenix.list.binding.LoadStatus
import com.dordavex.emptyview.EmptyState
import com.garvenix.feature.vo.isSuccess
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.garvenix.feature.vo.Resource
import app.decoration.SpanConfig
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import r9.getEmptyRes
import app.list.paging.PagingListener
import app.party.support.transformResource

/**
 * A base view model class for handling fetching a list from other data sources.
 * T is the type of the data that the RecyclerView display.
 */
abstract class BaseListViewModel<T> : BaseViewModel() {
    //region 分页信息

    val pageIndicator: SpanConfig by lazy {
        SpanConfig()
    }

    var totalCount: Int = 0

    var hasMoreData: Boolean = false

    //endregion

    //region 列表、布局相关

    /**
     * 列表变更回调
     */
    var adapter: ListUpdateCallback? = null

    //endregion

    //region 状态相关

    /**
     * 是否可以刷新
     */
    val refreshEnabled = ObservableBoolean(true)

    /**
     * 是否可以加载更多
     */
    val loadMoreEnabled = ObservableBoolean(true)

    /**
     * 刷新监听
     */
    val refreshListener: OnRefreshListener = PagingListener(this, 0)

    /**
     * 加载更多监听
     */
    val loadMoreListener: OnLoadMoreListener = PagingListener(this, 1)

    /**
     * 是否显示占位图
     */
    val emptyVisible = ObservableBoolean(false)

    /**
     * 占位图的配置对象
     */
    val emptyState = MutableLiveData<EmptyState>()

    /**
     * Page number to load. Each assignment reruns loadPage through the switchMap below, and the
     * value 1 marks the request as a refresh for isRefreshing.
     */
    val pageTrigger = MutableLiveData<Int>()

    //endregion

    //region 接口

    /**
     * 加载一页数据
     */
    abstract fun loadPage(page: Int): LiveData<Resource<List<T>>>

    //endregion

    val mutableResult = MediatorLiveData<List<T>>()

    /**
     * switchMap drops the previous page's source whenever a new page is set. On a refresh, if the
     * list on screen already has data, any emission from the new load that carries no data becomes
     * LOADING with the old data. This keeps the current list visible until real data arrives.
     */
    private val _result: LiveData<Resource<List<T>>> = pageTrigger.switchMap { page ->
        var temp = loadPage(page)
        // 判断是否有缓存正在显示
        if (page == 1) {
            val cache = result.value
            if (cache?.data != null) {
                // 检测结果中是否包含了正确的已有数据，在刷新加载时，这部分数据也应该保留
                temp = temp.transformResource {
                    if (it.data == null) {
                        Resource(Status.LOADING, result.value?.data, null)
                    } else {
                        it
                    }
                }
            }
        }
        temp
    }

    /**
     * On success a refresh resets spanCount to 1, and each non-empty later page adds one. For
     * example, a refresh followed by pages 2 and 3 with data gives 3, while an empty page leaves
     * the count unchanged. Every emission is also passed to getEmptyRes, whose callback posts to
     * emptyState.
     */
    val result: LiveData<Resource<List<T>>> = _result.map {
        if (it.isSuccess()) {
            if (isRefreshing) {
                // 刷新时如果请求数据成功，重置一下
                pageIndicator.spanCount = 1
            } else {
                val data = it.data ?: listOf<T>()
                if (!data.isNullOrEmpty()) {
                    pageIndicator.spanCount += 1
                }
            }
        }
        it.getEmptyRes {
            emptyState.postValue(it)
        }
        it
    }

    /**
     * A successful refresh always reports refresh success, even when the list is empty. After a
     * later page, null or empty data means there are no more pages.
     */
    val loadStatus: LiveData<LoadStatus> = _result.map {
        when (it.status) {
            Status.SUCCESS -> {
                if (isRefreshing) {
                    LoadStatus.FINISH_REFRESH_SUCCESS
                } else {
                    if (it.data.isNullOrEmpty()) {
                        LoadStatus.FINISH_LOAD_NO_MORE
                    } else {
                        LoadStatus.FINISH_LOAD_SUCCESS
                    }
                }
            }
            Status.ERROR -> {
                if (isRefreshing) {
                    LoadStatus.FINISH_REFRESH_FAILED
                } else {
                    LoadStatus.FINISH_LOAD_FAILED
                }
            }
            Status.LOADING -> {
                LoadStatus.LOADING
            }
        }
    }

    init {
        // A successful refresh replaces the whole list (null data gives an empty one); a
        // successful non-empty page is appended in place and only the new range is announced.
        mutableResult.addSource(result) {
            if (it.isSuccess()) {
                val page = it.data ?: ArrayList()
                if (isRefreshing) {
                    mutableResult.value = page
                } else if (page.isNotEmpty()) {
                    // The old size is the insert position, so 20 items plus a page of 10 gives
                    // onInserted(20, 10). The list is changed in place, so mutableResult observers
                    // are not notified of appends.
                    val size = items.size
                    items.addAll(page)
                    adapter?.onInserted(size, page.size)
                }
            }
        }
    }

    open fun refresh(reload: Boolean = false) {
        pageTrigger.value = 1
    }

    val isRefreshing: Boolean
        get() = pageTrigger.value == 1

    /**
     * Edits made through items persist only when mutableResult holds an ArrayList. Otherwise each
     * read returns a new empty list.
     */
    val items: ArrayList<T>
        get() = mutableResult.value as? ArrayList<T> ?: arrayListOf()

    /**
     * An item that is not found gives index -1, which removeItemAt ignores.
     */
    fun removeItem(item: T) {
        removeItemAt(items.indexOf(item))
    }

    fun replaceItem(item: T): Int {
        val indexOf = items.indexOf(item)
        if (indexOf > -1) {
            setItemAt(indexOf, item)
        }
        return indexOf
    }

    fun addItem(item: T, index: Int) {
        items.add(index, item)
        adapter?.onInserted(index, 1)
    }

    fun removeItemAt(index: Int) {
        if (index > -1) {
            items.removeAt(index)
            adapter?.onRemoved(index, 1)
        }
    }

    open fun setItemAt(index: Int, item: T, payload: Any? = null) {
        items[index] = item
        adapter?.onChanged(index, 1, payload)
    }

    fun clearItems() {
        // The size is read before clearing so that onRemoved covers the whole old range.
        val size = items.size
        items.clear()
        adapter?.onRemoved(0, size)
    }
}
