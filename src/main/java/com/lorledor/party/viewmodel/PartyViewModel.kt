/*
 * Loads all project labels as a single page and puts a "推荐" label first through
 * RecommendLabelInjector.
 */
package com.lorledor.party.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.lorledor.party.entity.ProjectLabel
import com.garvenix.list.viewmodel.BaseListViewModel
import com.garvenix.feature.vo.Resource
import app.party.api.PartyApiHolder
import app.party.support.doOnSuccess

class PartyViewModel : BaseListViewModel<ProjectLabel>() {

    /**
     * Recomputed whenever the base result changes, yielding null for unsuccessful results.
     */
    val titles = result.map(TitleMapper()::apply)

    override fun loadPage(page: Int): LiveData<Resource<List<ProjectLabel>>> {
        return launchAsLiveData {
            PartyApiHolder.repository.api.listProjects()
        }.doOnSuccess(RecommendLabelInjector)
    }
}
