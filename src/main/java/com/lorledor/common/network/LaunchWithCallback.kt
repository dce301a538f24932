/*
 * Error callback that shows the resource's error toast when showError is true and otherwise does
 * nothing.
 */
package com.lorledor.common.network

import com.lorledor.common.utils.showErrorToast
import com.garvenix.feature.vo.Resource

class LaunchWithCallback(
    val showError: Boolean
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (showError) {
            resource.showErrorToast()
        }
    }
}
