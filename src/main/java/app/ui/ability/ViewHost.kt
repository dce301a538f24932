package app.ui.ability

import android.view.LayoutInflater
import android.view.ViewGroup
import j1.a_2
import r0.n_2

/**
 * createView may return null, so callers must handle a host with no view.
 */
interface ViewHost {

    fun createView(inflater: LayoutInflater,
                   container: ViewGroup?): a_2?

    fun getLifecycleOwner(): n_2
}
