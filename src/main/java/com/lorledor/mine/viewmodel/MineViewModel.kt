/*
 * Loads a user's home page and party list for the user id given to setUserId. Setting an id pushes
 * it into userIdTrigger, which feeds two switchMap chains; each chain fetches through
 * launchAsLiveData. While a new request loads, both chains keep showing the data they already had.
 * partyList also keeps that data on error, using lastPartyList, which the fetch block fills.
 * loadPage is separate from this flow and returns a fixed list.
 */
package com.lorledor.mine.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.lorledor.mine.entity.Info
import com.lorledor.mine.entity.UserHome
import com.lorledor.party.entity.PartyInfo
import com.garvenix.feature.vo.Status
import com.garvenix.list.viewmodel.BaseListViewModel
import app.ui2.isNonZero
import app.mine.MineExports
import com.garvenix.feature.vo.Resource
import app.party.support.transformResource
import app.user.UserApiProvider
import com.garvenix.feature.vo.isError
import com.garvenix.feature.vo.isLoading

open class MineViewModel : BaseListViewModel<Int>() {

    val repository = UserApiProvider.api

    val userIdTrigger = MutableLiveData<String>()

    /**
     * switchMap moves to the new source for each new id, so results from the previous id's source
     * are no longer forwarded.
     */
    val userHome: LiveData<Resource<UserHome>> = userIdTrigger.switchMap { userId ->
        launchAsLiveData {
            val home = repository.getUserInfo(userId)
            if (home.self.isNonZero) MineExports.updateSelf(home)
            home
        }.transformResource {
            // A LOADING result keeps the home already shown, so the old page stays visible until
            // the new one arrives; userHome is only read when this lambda runs, after the field is
            // set.
            if (it.isLoading) Resource(Status.LOADING, userHome.value?.data, null) else it
        }
    }

    /**
     * Set only when getPartyList returns without throwing; PartyListStatusMapper reads it for
     * LOADING and ERROR states.
     */
    var lastPartyList: List<PartyInfo>? = null

    val partyList: LiveData<Resource<List<PartyInfo>>> = userIdTrigger.switchMap { userId ->
        launchAsLiveData {
            repository.getPartyList(userId).also {
                lastPartyList = it
            }
        }.map(PartyListStatusMapper(this)::apply)
    }

    /**
     * The page argument is ignored; every page yields the list [3, 1] as SUCCESS.
     */
    override fun loadPage(page: Int): LiveData<Resource<List<Int>>> = liveData {
        val list = arrayListOf(3, 1)
        val data: Resource<List<Int>> = Resource(Status.SUCCESS, list, null)
        emit(data)
    }

    fun setUserId(userId: String?) {
        userIdTrigger.value = userId
    }

    fun currentInfo(): Info? {
        return userHome.value?.data?.info
    }

    private class PartyListStatusMapper(
        private val model: MineViewModel
    ) : Function<Resource<List<PartyInfo>>, Resource<List<PartyInfo>>> {

        /**
         * LOADING becomes LOADING with the cached list; ERROR becomes ERROR with the cached list
         * and the original error; any other status passes through unchanged.
         */
        override fun apply(result: Resource<List<PartyInfo>>): Resource<List<PartyInfo>> {
            var r = result
            if (r.isLoading) {
                r = Resource(Status.LOADING, model.lastPartyList, null)
            } else if (r.isError) {
                r = Resource(Status.ERROR, model.lastPartyList, r.error)
            }
            return r
        }
    }
}
