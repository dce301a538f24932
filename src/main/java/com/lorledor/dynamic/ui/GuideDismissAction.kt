/*
 * Dismisses the fragment's guide, if one is shown, on any pager tap; the event itself is ignored.
 */
package com.lorledor.dynamic.ui

import android.view.MotionEvent

class GuideDismissAction(val fragment: DynamicFragment) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        fragment.guideView?.dismiss()
    }
}
