package com.lorledor.party.viewmodel

import com.lorledor.party.entity.PartyInfo
import r0.q_2
import resource.Resource

class SaveEmit(
    private val result: Resource<List<String>>,
    private val info: PartyInfo
) {
    suspend fun emitTo(collector: q_2<Resource<PartyInfo>>) {
        // Status and message come from the image result, but the emitted data is info.
        collector.emit(Resource(result.status, info, result.message))
    }
}
