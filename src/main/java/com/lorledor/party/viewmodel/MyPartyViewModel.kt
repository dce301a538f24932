/*
 * Pages a user's parties: with onlyMine set it calls the own-parties endpoint, otherwise the
 * general listing.
 */
package com.lorledor.party.viewmodel

import androidx.lifecycle.LiveData
import app.party.api.PartyApiHolder
import com.lorledor.party.entity.PartyInfo
import com.garvenix.list.viewmodel.BaseListViewModel
import com.garvenix.feature.vo.Resource

class MyPartyViewModel : BaseListViewModel<PartyInfo>() {

    var userId: String? = null
    var onlyMine = false

    override fun loadPage(page: Int): LiveData<Resource<List<PartyInfo>>> {
        return launchAsLiveData {
            if (onlyMine) {
                PartyApiHolder.repository.api.listSelfParties(page, userId ?: "")
            } else {
                // Needs userId set, or !! throws; the own-parties call sends an empty string
                // instead.
                PartyApiHolder.repository.api.listParties("", page, 1, userId!!)
            }
        }
    }
}
