/*
 * Maps an item view to its iv_photo child for shared transitions, and returns null when there is
 * no such child.
 */
package com.lorledor.dynamic.ui

import android.view.View
import com.lorledor.dynamic.R as DynamicR

object SharedPhotoFinder : (View) -> View? {

    override fun invoke(view: View): View? {
        return view.findViewById<View>(DynamicR.id.iv_photo)
    }
}
