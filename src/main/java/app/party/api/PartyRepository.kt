package app.party.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.garvenix.feature.vo.Resource
import com.lorledor.party.api.emitQuitReasons
import kotlinx.coroutines.flow.flow

class PartyRepository(val api: PartyApi){

    /**
     * The reasons offered on the quit page, kept on the device: one SUCCESS with the list.
     */
    @Suppress("UNCHECKED_CAST")
    fun getQuitReasons(items: ArrayList<String>): LiveData<Resource<List<String>>> =
        flow { emitQuitReasons(items) }.asLiveData() as LiveData<Resource<List<String>>>
}
