/*
 * Passes the bytes, possibly null, to the fragment's viewModel.save and observes the result with
 * FaceIdAuthObserver tag 0.
 */
package com.lorledor.mine.ui

import mine.observers.FaceIdAuthObserver

class AuthFaceIdSaveCallback(private val fragment: AuthFaceIdFragment) : (ByteArray?) -> Unit {

    override fun invoke(bytes: ByteArray?) {
        with(fragment) {
            viewModel.save(bytes).observe(lifecycleOwner, FaceIdAuthObserver(this, 0))
        }
    }
}
