/*
 * Shows one dynamic with its comments and replies as a single flat list, and handles comment
 * deletion, reply targeting and the dynamic menu. loadPage builds the list in a fixed layout: the
 * dynamic at index 0, the comment count at index 1, then each comment followed by its replies.
 * When there are no comments, an "empty view" string follows the count instead. Other methods rely
 * on that layout: updateCommentCount writes index 1, getFirstDynamic reads index 0, and new
 * comments go in at index 2. Reply input runs through replyState, which onCommentClick fills and
 * the comment extension reads.
 */
package com.lorledor.dynamic.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.concurrent.SingleLiveEvent
import app.mine.MineExports
import app.network.launchWith
import app.ui2.dpToPixelsInt
import com.garvenix.feature.vo.isLoading
import com.lorledor.dynamic.entity.Comment
import com.lorledor.dynamic.entity.Dynamic
import com.lorledor.dynamic.entity.Reply
import com.garvenix.feature.vo.Status
import dynamic2.CommentInputState
import dynamic2.DynamicCommentListener
import com.garvenix.feature.vo.Resource

/**
 * When true, a load that finds zero comments pushes a null pending text into replyState.
 */
class DynamicDetailViewModel(
    private val emptyOnZeroComments: Boolean
) : BaseDynamicViewModel<Any>(), DynamicCommentListener {

    var dynamic: Dynamic? = null
    var dynamicId: String? = null
    val offsetPosition = SingleLiveEvent<Int>()
    val replyState: CommentInputState = CommentInputState()
    var replyPosition: Int = -1

    override fun onReplyClick(text: String, view: View?, position: Int) {
        //.. ignore
    }

    /**
     * Deletes the comment on the server, lowers the count and removes the comment's row if it is
     * found. When only the dynamic and count rows remain (size 2), the "empty view" placeholder is
     * appended.
     */
    override fun onTextClick(commentId: String) {
        launchWith {
            repository.payload.deleteComment(commentId)
            updateCommentCount(false)
            val target = items.indexOfFirst { it is Comment && it.comment_id == commentId }
            if (target > -1) {
                removeItemAt(target)
            }
            if (items.size == 2) {
                addItem("empty view", items.size)
            }
        }
    }

    override fun onCommentClick(
        view: View,
        comment: Comment,
        position: Int
    ) {
        // The reply goes after the last reply that follows the clicked comment
        var index = position
        // Example: clicking a comment at position 3 with replies at 4 and 5 gives index 6, the
        // first slot after its replies.
        while (index < items.size - 1 && items[index + 1] is Reply) {
            index++
        }
        index++
        replyState.selectedIndex = index
        // True only when the current user wrote the clicked comment.
        replyState.isVisible = MineExports.currentUserId() == comment.user_id
        replyState.anchorView = view
        replyState.replyTo = comment
        replyState.pendingTexts.pending("回复 ${comment.name_nick}：")
    }

    override fun onDynamicItemClick(view: View, dynamic: Dynamic, toComment: Boolean) {
    }

    override fun showDynamicMenu(view: View, position: Int, data: Dynamic,anchor: Rect) {
        MineExports.mineExport.checkViewModel(view.context, this)
        if (data.comment_num == 0) {
            replyState.pendingTexts.pending( null)
        } else {
            // The anchor's height plus 11dp; for example, top 100 and bottom 160 give 60 pixels
            // plus 11dp.
            val offset = (anchor.bottom - anchor.top) + dpToPixelsInt(11)
            offsetPosition.pending( offset)
        }
    }

    override fun loadPage(page: Int): LiveData<Resource<List<Any>>> {
        return launchWith<List<Any>> {
            val dynamic = repository.payload.getDynamic(dynamicId!!)
            val items = arrayListOf<Any>().also { items ->
                items.add(dynamic)
                dynamic.comment_list.orEmpty().forEach {
                    items.add(it)
                    if (!it.replyList.isNullOrEmpty()) items.addAll(it.replyList)
                }
                val commentNum = dynamic.comment_num
                // Inserted after the comments so that the count lands at index 1, directly after
                // the dynamic.
                items.add(1, commentNum)
                if (dynamic.comment_list.isNullOrEmpty()) items.add("empty view")
            }
            if (emptyOnZeroComments && dynamic.comment_num == 0) {
                replyState.pendingTexts.pending( null)
            }
            items
        }.map {
            // During a reload with a dynamic already held, the loading resource carries only that
            // dynamic, so the header stays on screen instead of showing whatever the loading state
            // brings.
            val current = dynamic
            if (it.isLoading() && current != null) {
                Resource(
                    status = Status.LOADING,
                    data = arrayListOf<Any>(current),
                    error = null
                )
            } else {
                it
            }
        }
    }

    override fun updateDynamic(dynamicId: String, transform: (Dynamic) -> Unit) {
        val dynamic = getFirstDynamic() ?: return
        transform(dynamic)
        setItemAt(0, dynamic)
    }

    override fun deleteDynamic(dynamicId: String) {
        val dynamic = getFirstDynamic() ?: return
        // Only flags the held dynamic; no rows are removed.
        dynamic.isDelete = true
    }

    internal fun updateCommentCount(isAdd: Boolean) {
        // Throws ClassCastException unless items[0] is the Dynamic. The new count is copied into
        // the count row at index 1, which is redrawn.
        val dynamic = items[0] as Dynamic
        dynamic.comment_num += if (isAdd) {
            1
        } else {
            -1
        }
        setItemAt(1, dynamic.comment_num)
    }

    fun getFirstDynamic(): Dynamic? {
        // Null when the list is empty or index 0 is not a Dynamic, unlike updateCommentCount,
        // which casts without a check.
        return items.getOrNull(0) as? Dynamic
    }

}
