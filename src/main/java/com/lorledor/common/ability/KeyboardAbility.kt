/*
 * Attaches a global-layout listener to the activity's content view on create and removes it on
 * destroy, using view tag -8 to carry the listener between the two callbacks. The listener
 * receives the window, a shared visible-height holder and a change listener built from this
 * ability. findPageFragment walks nested navigation hosts to reach the current page when it is a
 * KeyboardHost.
 */
package com.lorledor.common.ability

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import app.keyboard.ActivityUtil
import app.keyboard.KeyboardLayoutListener
import page.KeyboardChangeListener
import page.KeyboardHost
import toolbar.Ability

class KeyboardAbility(val activity: AppCompatActivity) : Ability {

    override fun onDestroy(owner: LifecycleOwner) {
        activity.window.findViewById<View>(android.R.id.content)?.let { view ->
            // tag -8 holds the layout listener registered in onCreate
            view.getTag(-8)?.let {
                if (it is ViewTreeObserver.OnGlobalLayoutListener) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(it)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        val changeListener = KeyboardChangeListener(this)
        val window = activity.window;
        if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        val container: FrameLayout = window.findViewById<FrameLayout>(android.R.id.content)!!
        // The one-element array works as a mutable box shared with the listener, seeded with the
        // current visible height.
        val height = intArrayOf(ActivityUtil.getVisibleHeight(window))
        val listener = KeyboardLayoutListener(window, height, changeListener);

        container.viewTreeObserver.addOnGlobalLayoutListener(listener);
        container.setTag(-8, listener)
    }

    fun findPageFragment(): KeyboardHost? {
        var primaryNavigationFragment = activity.supportFragmentManager.primaryNavigationFragment
        // Each pass steps into the NavHostFragment's primary child and, if that child has its own
        // primary child, one level further; the loop stops at the first fragment that is not a
        // NavHostFragment, or at null.
        while (primaryNavigationFragment is NavHostFragment) {
            primaryNavigationFragment = primaryNavigationFragment.childFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment != null) {
                primaryNavigationFragment = primaryNavigationFragment.childFragmentManager.primaryNavigationFragment
            }
        }
        // A fragment that is not added yields null; otherwise the fragment itself is returned if
        // it is a KeyboardHost, else its primary child if that one is.
        return primaryNavigationFragment?.takeIf { it.isAdded }?.let {
            it as? KeyboardHost ?: it.childFragmentManager.primaryNavigationFragment as? KeyboardHost
        }
    }
}
