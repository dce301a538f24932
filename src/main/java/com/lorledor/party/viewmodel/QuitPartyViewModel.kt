package com.lorledor.party.viewmodel

import androidx.lifecycle.LiveData
import com.garvenix.list.viewmodel.BaseListViewModel
import com.garvenix.feature.vo.Resource
import app.party.api.PartyApiHolder

class QuitPartyViewModel : BaseListViewModel<String>() {

    lateinit var partyId: String
    /**
     * Selects both the reason list and which endpoint quit calls.
     */
    var isOrganizer = false

    override fun loadPage(page: Int): LiveData<Resource<List<String>>> {

        val items = if (isOrganizer) {
            arrayListOf(
                "临时有事",
                "组局的人联系不上",
                "有点社恐，迈不出这一步",
                "实际信息与组局信息不符",
                "组局太多，时间管理不妥当",
                "其他原因"
            )
        } else {
            arrayListOf(
                "临时有事",
                "组局成员联系不上",
                "商家原因",
                "报名人数不足",
                "组局太多，时间管理不妥当",
                "其他原因"
            )
        }

        return PartyApiHolder.repository.getQuitReasons(items)
    }

    /**
     * The fragment sets isOrganizer from "is_quite" (a member's quit page, with the member's reasons): members quit,
     * organizers dissolve the party; partyId must be set first.
     */
    fun quit(reason: Int) = launchAsLiveData {
        if (isOrganizer) {
            PartyApiHolder.repository.api.quitParty(partyId, reason)
        } else {
            PartyApiHolder.repository.api.dissolveParty(partyId, reason)
        }
    }
}
