/*
 * Sends a rejection message for each user id in fragment.users, then leaves the party screens. Ids
 * are read on the IO dispatcher, and the collector passes each one with the party id, title,
 * isQuit flag and reason, all of which must be non-null.
 */
package com.lorledor.party.fragment

import androidx.navigation.fragment.findNavController

import app.im.MessageExportHolder

import com.navigation.navigation.getDestinationId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class MessageStreamCollector(private val fragment: QuitPartyFragment, private val reason: String) {
    suspend fun collect() {
        // Emits each user id with a short pause between them
        flow {
            fragment.users?.forEach {
                delay(500)
                emit(it)
            }
        }
            .flowOn(Dispatchers.IO)
            .onCompletion {
                // This runs even when users is null or the flow fails, and true also pops the
                // detail destination itself.
                fragment.findNavController().popBackStack(getDestinationId("http://party/detail"), true)
            }
            .collect { uid ->
                MessageExportHolder.messageExport.onMessageRejected(
                    uid,
                    fragment.partyId!!,
                    fragment.partyTitle!!,
                    reason, fragment.isQuit!!
                )
            }
    }
}
