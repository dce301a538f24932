/*
 * Holds shared-element names and their name-to-view map, then passes both to whichever
 * TransitionResultListener it is invoked with.
 */
package com.lorledor.common.transition

import android.view.View
import transition.TransitionResultListener

class MapSharedElementsAction(private val names: MutableList<String>, private val elements: MutableMap<String, View>) : Function1<TransitionResultListener, Unit> {
    override fun invoke(listener: TransitionResultListener) {
        listener.onSharedElements(names, elements)
    }
}
