/*
 * Supplies a list view model whose pages are fixed, along with two preference-backed settings
 * whose writes pass commit = false.
 */
package com.lorledor.dynamic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ui.PreferenceProperty
import com.garvenix.feature.vo.Status
import com.garvenix.list.viewmodel.BaseListViewModel
import com.garvenix.feature.vo.Resource

class DynamicViewModel : BaseListViewModel<Int>() {

    override fun loadPage(page: Int): LiveData<Resource<List<Int>>> {
        return liveData {
            // Every page number gets the same successful result holding 1 and 4, with no message.
            emit(Resource(Status.SUCCESS, arrayListOf(1, 4), null))
        }
    }

    var todayShow by PreferenceProperty("argue_today_first_show", 0L, commit = false)

    var firstGuide by PreferenceProperty("first_dynamic_guide", true, commit = false)

}
