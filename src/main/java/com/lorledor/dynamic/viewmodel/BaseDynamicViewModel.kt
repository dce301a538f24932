/*
 * Serves as the shared base for list view models of dynamics. It provides detail navigation and
 * like, delete, report and subscribe requests through the app repositories, and leaves menu
 * display, deletion and list edits to subclasses. Like results come back in two ways: as LiveData
 * mapped through DynamicLikeHandler, or, in likeOpt, from a coroutine that waits for the request
 * to finish. That coroutine then changes the listed item through likeOptSuccess and the abstract
 * updateDynamic. Deletion results are mapped through CommentAddedHandler, which gets the view
 * model and the dynamic id.
 */
package com.lorledor.dynamic.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.navigation.Navigation
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import app.api.AppRepository
import com.navigation.navigation.navigateTo
import com.lorledor.common.constant.FROM
import com.lorledor.common.entity.User
import com.lorledor.dynamic.entity.Dynamic
import com.lorledor.login_service.whenLogin
import com.garvenix.list.viewmodel.BaseListViewModel
import app.exports.AppExports
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.network.launchWith
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isLoading
import com.garvenix.feature.vo.isSuccess
import dynamic2.CommentAddedHandler
import dynamic2.DynamicLikeHandler
import resource.toLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import app.common.concurrent.SingleLiveEvent
import repository.RepositoryHolder

/**
 * 动态 ViewModel
 */
abstract class BaseDynamicViewModel<T> : BaseListViewModel<T>() {


    /**
     * Sent as key_from when the detail screen is opened.
     */
    var fromType: FROM =
        FROM.DYNAMIC

    val repository = RepositoryHolder.repository

    var user: User? = null

    var currentIndex = -1

    init {
        SingleLiveEvent<Any>()
    }

    /**
     * 显示动态菜单
     */
    abstract fun showDynamicMenu(
        view: View,
        position: Int,
        entity: Dynamic,
        rect: Rect
    )

    /**
     * 删除自己的动态
     */
    abstract fun deleteDynamic(dynamicId: String)

    /**
     * 打开动态详细界面
     */
    open fun onDynamicItemClick(view: View, dynamic: Dynamic, fromComment: Boolean) {
        // Navigation runs inside the whenLogin block. bundleOf accepts only types a Bundle can
        // hold, so Dynamic must be one of them.
        whenLogin(true) {
            Navigation.findNavController(view)
                .navigateTo(
                    "http://dynamic/detail", bundleOf(
                        ("dynamic" to dynamic),
                        ("from_comment" to fromComment),
                        ("key_from" to fromType.value)
                    )
                )
        }
    }

    /**
     * 订阅
     */
    fun subscribe(
        userId: String,
        subscribe: Int
    ) = launchWith {
        AppRepository.repository.findMatch(userId, subscribe)
    }

    /**
     * 点赞或取消点赞，成功后更新动态的点赞状态和数量
     */
    @Suppress("UNCHECKED_CAST")
    fun requestDynamicStatus(dynamic: Dynamic, isLike: Boolean): LiveData<Resource<Any>> =
        (repository.requestDynamicStatus(dynamic.dynamic_id, if (isLike) 1 else 0) as LiveData<Resource<Any>>)
            .map(DynamicLikeHandler<Any, Any>(dynamic, isLike, this)::apply)

    /**
     * 删除动态，成功后从列表移除
     */
    @Suppress("UNCHECKED_CAST")
    fun requestDeleteDynamic(dynamicId: String): LiveData<Resource<Any>> =
        (repository.payload.deleteDynamic(dynamicId).toLiveData() as LiveData<Resource<Any>>)
            .map(CommentAddedHandler<Any, Any>(this, dynamicId)::apply)

    /**
     * 举报用户
     */
    fun requestReport(userId: String, reason: Int) = AppRepository.repository.fetchPage(userId, reason)

    fun likeOpt(like: Boolean, dynamicId: String) {
        likeOpt(like, this, dynamicId)
    }

    /**
     * 点赞操作
     */
    private fun likeOpt(like: Boolean, model: BaseDynamicViewModel<T>, dynamicId: String) {
        // The local like state changes only after requestDynamicStatus succeeds, and the tracking
        // event follows that update.
        viewModelScope.launch {
            // The same mark is both the request parameter and the new is_like value.
            val mark = if (like) 1 else 0
            // first suspends until the first Resource that is not loading, so the coroutine
            // continues only once the request has succeeded or failed. A failure leaves the item
            // unchanged.
            if (!model.repository.requestDynamicStatus(dynamicId, mark).asFlow().first { !it.isLoading }.isSuccess) return@launch
            // The block has a Dynamic receiver yet fits updateDynamic's (Dynamic) -> Unit
            // parameter. Example: liking an item with like_num 5 sets is_like to 1 and like_num to
            // 6, and unliking it then gives 0 and 5.
            model.likeOptSuccess(dynamicId) {
                is_like = mark
                like_num += if (like) 1 else -1
            }
            if (like) {
                model.trackGoodDynamic(dynamicId)
            }
        }
    }

    /**
     * 点赞埋点
     */
    internal fun trackGoodDynamic(dynamicId: String) {
        // Sends the GoodDynamic event keyed by dynamic_id. likeOpt calls it only for likes, never
        // for unlikes.
        AppExports.appExport.track(
            "GoodDynamic",
            mapOf("dynamic_id" to dynamicId)
        )
    }

    /**
     * 更新动态
     */
    fun likeOptSuccess(dynamicId: String, block: Dynamic.() -> Unit) = updateDynamic(dynamicId, block)

    /**
     * 修改列表中的动态
     */
    abstract fun updateDynamic(dynamicId: String, transform: (Dynamic) -> Unit)

}
