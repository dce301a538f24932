/*
 * Lazy initializer for the list's SharedElementState; it gives SharedPhotoFinder to the state to
 * locate each shared view.
 */
package com.lorledor.dynamic.ui

import transition.SharedElementState

internal object SharedElementFactory : () -> SharedElementState {

    override fun invoke(): SharedElementState {
        return SharedElementState(2, SharedPhotoFinder)
    }
}
