/*
 * Lifecycle observer whose onResume does nothing and whose onCreate fails every time it is called.
 */
package com.garvenix.feature.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Objects

class AutoClearedValue1 : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Always throws a NullPointerException
        Objects.requireNonNull<Any>(null)
    }
}
