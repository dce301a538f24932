package app.shared

import android.app.SharedElementCallback
import android.view.View

/** Hands the platform's shared-element mapping to an androidx SharedElementCallback. */
class SharedElementCallbackWrapper(private val callback: androidx.core.app.SharedElementCallback) : SharedElementCallback() {
    override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        callback.onMapSharedElements(names, sharedElements)
    }
}
