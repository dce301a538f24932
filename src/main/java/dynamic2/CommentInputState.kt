/*
 * Mutable comment-input state: a SingleLiveEvent of texts, reply target, anchor view, visibility,
 * draft and a selected index starting at -1.
 */
package dynamic2

import android.view.View
import app.common.concurrent.SingleLiveEvent
import com.lorledor.dynamic.entity.Comment

class CommentInputState {

  val pendingTexts = SingleLiveEvent<String>()

  var replyTo: Comment? = null

  var anchorView: View? = null

  var isVisible = false

  var draft: String? = null

  var selectedIndex: Int = -1
}
