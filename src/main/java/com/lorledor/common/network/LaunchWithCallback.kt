package com.lorledor.common.network

import com.lorledor.common.utils.showErrorToast
import model.Resource

class LaunchWithCallback(
    val showError: Boolean
) : (Resource) -> Unit {

    override fun invoke(resource: Resource) {
        // When showError is false the resource is dropped without any toast.
        if (showError) {
            resource.showErrorToast()
        }
    }
}
