/*
 * Requires a view factory that may return no ViewBinding, and a LifecycleOwner.
 */
package app.ui.ability

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

interface ViewHost {

    fun createView(inflater: LayoutInflater,
                   container: ViewGroup?): ViewBinding?

    val lifecycleOwner: LifecycleOwner
}
