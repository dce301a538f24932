/*
 * Holds one party for the detail screen: setParty must run first, since partyInfo is lateinit, and
 * either wraps a given party or fetches it by id; publish, join and delete act on the loaded
 * party.
 */
package com.lorledor.party.viewmodel

import androidx.lifecycle.LiveData
import app.party.api.PartyApiHolder
import com.lorledor.party.entity.PartyInfo
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.vo.Resource

class PartyDetailViewModel : BaseViewModel() {

    lateinit var partyInfo: LiveData<Resource<PartyInfo>>

    val currentParty: PartyInfo?
        get() = partyInfo.value?.data

    fun setParty(
        partyId: String?,
        party: PartyInfo?
    ) {
        partyInfo = launchAsLiveData {
            // A non-empty id wins; otherwise the passed party must be non-null.
            if (partyId.isNullOrEmpty()) {
                party!!
            } else {
                PartyApiHolder.repository.api.getPartyById(partyId)
            }
        }
    }

    fun publishParty() = launchAsLiveData {
        PartyApiHolder.repository.api.createParty(currentParty!!)
    }

    fun joinParty(
        message: String,
        type: Int
    ) = launchAsLiveData {
        // Throws when no party has loaded or it has no party_id.
        PartyApiHolder.repository.api.joinParty(
            currentParty?.party_id!!,
            message,
            type
        )
    }

    fun deleteParty() = launchAsLiveData {
        PartyApiHolder.repository.api.deleteParty(currentParty!!.party_id!!)
    }
}
