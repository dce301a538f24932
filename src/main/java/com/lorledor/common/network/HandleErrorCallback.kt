package com.lorledor.common.network

import com.garvenix.feature.vo.Resource

/**
 * Stands in wherever a (Resource<*>) -> Unit is required but no reaction is wanted.
 */
class HandleErrorCallback : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Default handler: the error is ignored.
    }

}
