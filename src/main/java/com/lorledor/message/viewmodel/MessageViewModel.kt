/*
 * Builds the conversation list by merging the IM client's conversations with liked users fetched
 * from the repository, adding a placeholder conversation for each liked user who has none yet.
 * loadPage posts a loading state, starts the liked-user fetch and the conversation query, and
 * combines both streams, so the result updates whenever either source emits. likedUsers holds the
 * latest fetch and is read by findLikedUser. deleteUser calls the server first and touches local
 * and IM state only if that call succeeds.
 */
package com.lorledor.message.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.user.UserCache
import com.lorledor.message.entity.LikedUser
import com.garvenix.feature.vo.Status
import com.garvenix.list.viewmodel.BaseListViewModel
import com.garvenix.feature.vo.isSuccess
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.im.IMManager
import app.im.MessageExportHolder
import app.im.MessageRepositoryHolder
import com.garvenix.feature.vo.Resource
import androidx.lifecycle.MutableLiveData
import app.ui2.toJson2

class MessageViewModel : BaseListViewModel<Conversation>() {

    /**
     * Cleared and refilled by each successful fetch in loadPage, so lookups only see the latest
     * result.
     */
    val likedUsers = arrayListOf<LikedUser>()

    /**
     * The returned LiveData keeps the combined flow running for 5 seconds after its last observer
     * leaves, so a quick re-subscribe does not restart both requests.
     */
    override fun loadPage(page: Int): LiveData<Resource<List<Conversation>>> {
        val data = MutableLiveData<Resource<List<Conversation>>>()

        val conversationResource = result.value
        // Reusing the previous page's data keeps the current list on screen until the callback
        // posts SUCCESS or ERROR.
        data.value = Resource(Status.LOADING, conversationResource?.data, null)


        // If the fetch throws, the let block never runs, so the previous likedUsers are kept.
        val userRes = launchAsLiveData {
            MessageRepositoryHolder.messageRepository.api.fetchLikedUsers().let {
                likedUsers.clear()
                likedUsers.addAll(it)
                likedUsers
            }
        }

        // combine emits only after both flows have emitted once, then re-runs on each new value
        // from either.
        val userFlow = userRes.asFlow()
        val conversationFlow = data.asFlow()

        // The callback writes into data, which conversationFlow observes.
        RongIMClient.getInstance().getConversationList(ConversationCallback(data))
        MessageExportHolder.messageExport.notifyChanged()


        // Liked users without an existing conversation are appended as placeholder conversations
        return conversationFlow.combine(userFlow) { conversations, users ->
            if (!users.isSuccess() || users.data.isNullOrEmpty()) {
                // A failed or empty user result passes the conversation resource through
                // unchanged, including LOADING or ERROR.
                conversations
            } else {
                val list = conversations.data?.toMutableList() ?: mutableListOf()
                // Users are matched by targetId through the indexOf extension below; conversations
                // [A, B] with users [B, C] give [A, B, C].
                users.data!!.filter { user ->
                    (conversations.data?.indexOf(user.user_id) ?: -1) == -1
                }.forEach { user ->
                    list += createConversation(
                        targetId = user.user_id,
                        title = user.name_nick,
                        extra = user.img_url_head,
                        content = TextMessage.g("").also { tip ->
                            tip.a_5 = UserInfo(
                                user.user_id,
                                user.name_nick,
                                Uri.parse(user.img_url_head.orEmpty())
                            ).also {
                                it.e = user.toJson2
                            }
                            // Runs for each placeholder user every time combine re-evaluates.
                            UserCache.update(user)
                        },
                        type = if (user.isSystemUser) {
                            Conversation.ConversationType.SYSTEM
                        } else {
                            Conversation.ConversationType.PRIVATE
                        }
                    )
                }
                // SUCCESS is reported even while the conversation resource is LOADING or ERROR, as
                // long as liked users were loaded.
                Resource<List<Conversation>>(
                    Status.SUCCESS, list, null
                )
            }
        }.asLiveData(
            timeoutInMs = 5000
        )
    }

    /**
     * An error posts null data, which replaces the list shown during loading.
     */
    class ConversationCallback(
        private val state: MutableLiveData<Resource<List<Conversation>>>,
    ) : RongIMClient.h_2<List<Conversation>>() {
        override fun b(result: List<Conversation>?) {
            state.value = Resource(Status.SUCCESS, result, null)
        }

        override fun a(code: RongIMClient.ErrorCode) {
            state.value = Resource(Status.ERROR, null, IllegalArgumentException(code.b))
        }

    }

    /**
     * Returns null until the first fetch completes or when no user matches.
     */
    fun findLikedUser(targetId: String): LikedUser? {
        return likedUsers.find { it.user_id == targetId }
    }

    /**
     * Returns the first matching index, or -1; a null targetId matches only conversations whose
     * targetId is null.
     */
    fun List<Conversation>.indexOf(targetId: String?): Int {
        forEachIndexed { index, item ->
            if (item.targetId == targetId) {
                return index
            }
        }
        return -1
    }

    fun deleteUser(data: Conversation) {
        // Any exception from the server call ends the coroutine before the list or IM state is
        // changed.
        viewModelScope.launch {
            try {
                MessageRepositoryHolder.messageRepository.api.deleteLikedUser(data.targetId)
            } catch (e: Exception) {
                return@launch
            }
            removeItem(data)

            IMManager.removeConversation(data.conversationType, data.targetId)
            MessageExportHolder.messageExport.notifyChanged()
        }
    }

    /**
     * Every argument may be null and is stored as given.
     */
    fun createConversation(
        targetId: String?,
        title: String?,
        extra: String?,
        content: MessageContent?,
        type: Conversation.ConversationType?
    ): Conversation {
        return Conversation().apply {
            this.a_5 = type
            this.b = targetId
            d = title
            e = extra
            d = title
            p = content
            j = System.currentTimeMillis()
        }
    }
}
