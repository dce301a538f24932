package com.lorledor.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status
import map.search.SuggestionResultHandler

/**
 * Place search through the map SDK.
 */
class LocationRepository {

    val suggestionSearch: SuggestionSearch = SuggestionSearch.newInstance()

    /**
     * The places the map suggests for keyword in city: LOADING first, then the SDK's answer.
     */
    fun searchAddress(city: String, keyword: String): LiveData<Resource<List<SuggestionAddress>>> {
        val result = MutableLiveData<Resource<List<SuggestionAddress>>>(Resource(Status.LOADING, null, null))
        suggestionSearch.setOnGetSuggestionResultListener(SuggestionResultHandler(result))
        suggestionSearch.requestSuggestion(SuggestionSearchOption().city(city).keyword(keyword))
        return result
    }
}
