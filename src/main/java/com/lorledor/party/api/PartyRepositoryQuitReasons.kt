/*
 * Lets a flow builder emit a list of quit reasons as a SUCCESS Resource with no message.
 */
package com.lorledor.party.api

import com.garvenix.feature.vo.Status
import kotlinx.coroutines.flow.FlowCollector
import com.garvenix.feature.vo.Resource

suspend fun FlowCollector<Resource<ArrayList<String>>>.emitQuitReasons(data: ArrayList<String>) {
    emit(Resource(Status.SUCCESS, data, null))
}
