/*
 * Callbacks a fragment implements to receive shared-element remapping and forwarded activity
 * results.
 */
package transition

import android.content.Intent
import android.view.View

interface TransitionResultListener {

    fun onSharedElements(
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableMap<String, View>?
    )

    fun onActivityResult2(requestCode: Int, data: Intent?)
}
