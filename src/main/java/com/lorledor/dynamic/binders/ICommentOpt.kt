/*
 * Shared comment-press handling for binders. For the current user's own comment, it shows a
 * one-entry menu and then a confirm dialog that passes comment_id to viewModel.onTextClick. Any
 * other comment goes to viewModel.onCommentClick.
 */
package com.lorledor.dynamic.binders

import android.view.View
import app.mine.MineExports
import com.lorledor.common.utils.psnDialog
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.dynamic.entity.Comment
import dynamic2.DynamicCommentListener

interface ICommentOpt {
    val viewModel: DynamicCommentListener

    fun onCommentClick(view: View, data: Comment, position: Int) {
        val context = view.context
        if (MineExports.isCurrentUser(data.user_id)) {
            val s = arrayListOf("删除")
            MenuSheetDialog.showTexts(context, s, null) { index, _ ->
                if (index == 0) {
                    context.psnDialog {
                        title = "确认删除吗？"
                        setConfirmButton {
                            // This throws if comment_id is null.
                            viewModel.onTextClick(data.comment_id!!)
                            false
                        }
                    }
                }
            }
        } else {
            viewModel.onCommentClick(view, data, position)
        }
    }
}
