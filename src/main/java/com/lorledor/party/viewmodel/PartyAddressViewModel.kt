/*
 * Pages address suggestions for a keyword in a city through one LocationRepository, destroying its
 * suggestion search on clear.
 */
package com.lorledor.party.viewmodel

import androidx.databinding.ObservableField
import com.lorledor.map.LocationRepository
import com.lorledor.map.SuggestionAddress
import com.garvenix.list.viewmodel.BaseListViewModel
import androidx.lifecycle.LiveData
import com.garvenix.feature.vo.Resource

class PartyAddressViewModel : BaseListViewModel<SuggestionAddress>() {

    val locationRepository = LocationRepository()

    var keyword = ObservableField<String>()
    var city: String? = null

    override fun onCleared() {
        locationRepository.suggestionSearch.destroy()
    }

    override fun loadPage(page: Int): LiveData<Resource<List<SuggestionAddress>>> {
        // City and keyword must be set before loading, or !! throws; page is ignored.
        return locationRepository.searchAddress(city!!, keyword.get()!!)
    }
}
