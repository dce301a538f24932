/*
 * Lifecycle observer with only an onCreate callback, which fails unconditionally whenever the
 * owner reaches CREATED.
 */
package com.garvenix.feature.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Objects

class AutoClearedValue1OnCreate11 : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Always throws a NullPointerException
        Objects.requireNonNull<Any>(null)
    }
}
