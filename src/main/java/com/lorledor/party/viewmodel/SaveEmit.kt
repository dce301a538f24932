/*
 * Re-emits an image-upload result's status and error into a LiveData scope, with the given
 * PartyInfo as data.
 */
package com.lorledor.party.viewmodel

import com.lorledor.party.entity.PartyInfo
import androidx.lifecycle.LiveDataScope
import com.garvenix.feature.vo.Resource

class SaveEmit(
    private val result: Resource<List<String>>,
    private val info: PartyInfo
) {
    suspend fun emitTo(collector: LiveDataScope<Resource<PartyInfo>>) {
        collector.emit(Resource(result.status, info, result.error))
    }
}
