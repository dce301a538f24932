/*
 * Posts a comment or a reply from the detail screen. A reply, chosen when replyState.replyTo is
 * set, stores the selected index in replyPosition and reloads the whole page. A new comment drops
 * the trailing "empty view" placeholder, raises the count, inserts the server's returned comment
 * at index 2 below the count row, and fires a commit event with the dynamic id.
 */
package com.lorledor.dynamic.viewmodel

import app.exports.AppExports
import app.network.launchWith

internal fun DynamicDetailViewModel.comment(content: String) = launchWith {
    val replyTo = replyState.replyTo
    if (replyTo != null) {
        replyPosition = replyState.selectedIndex
        repository.payload.replyComment(replyTo.comment_id!!, content)
        refresh()
        return@launchWith
    }
    val last = items.lastOrNull()
    if (last is String) {
        if (items.removeLastOrNull() != null) {
            adapter?.onRemoved(items.size, 1)
        }
    }
    updateCommentCount(true)
    replyPosition = 2
    addItem(
        repository.payload.postComment(
            dynamicId = dynamicId!!,
            content = content
        ),
        replyPosition
    )
    AppExports.appExport.onCommitEvent(mapOf("dynamic_id" to dynamicId!!))
}
