package com.lorledor.common.transition

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import transition.TransitionResultListener
import transition.forEachVisibleChildFragment

/**
 * Passes the action to every visible fragment of this activity that is a TransitionResultListener,
 * each parent before its children.
 */
private fun FragmentActivity.forEachVisibleFragment(action: (TransitionResultListener) -> Unit) {
    supportFragmentManager.fragments.forEach {
        if (it.isVisible) {
            (it as? TransitionResultListener)?.let(action)
            it.forEachVisibleChildFragment(action)
        }
    }
}

/**
 * Lets the visible pages remap the shared elements of a returning transition.
 */
fun FragmentActivity.dispatchMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
    forEachVisibleFragment(MapSharedElementsAction(names as MutableList<String>, sharedElements))
}

/**
 * Tells the visible pages that an activity started for a shared-element transition is returning.
 */
fun FragmentActivity.dispatchReenter(requestCode: Int, data: Intent?) {
    forEachVisibleFragment(ReenterAction(requestCode, data))
}
