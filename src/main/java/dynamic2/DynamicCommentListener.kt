/*
 * Callbacks for clicks on comment text, on a comment, and on a reply, with list positions.
 */
package dynamic2

import android.view.View
import com.lorledor.dynamic.entity.Comment

interface DynamicCommentListener {

  fun onTextClick(text: String)

  fun onCommentClick(view: View, comment: Comment, position: Int)

  fun onReplyClick(replyTo: String, view: View?, position: Int)
}
