package com.lorledor.common.viewmodel

import com.garvenix.feature.vo.Resource

/** The uploaded images' answer (urls keyed "0.jpg", "1.jpg", ... in the order sent) as the list of urls, in that order. */
class UploadResultMapper(private val urls: List<String>) : (Resource<HashMap<String, String>>) -> Resource<List<String>> {
    override fun invoke(resource: Resource<HashMap<String, String>>): Resource<List<String>> =
        Resource(resource.status, resource.data?.let { saved -> urls.indices.mapNotNull { saved["$it.jpg"] } }, resource.error)
}
