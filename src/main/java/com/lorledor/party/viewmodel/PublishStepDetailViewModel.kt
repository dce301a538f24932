package com.lorledor.party.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.lorledor.common.constant.Gender
import com.lorledor.common.utils.refresh
import com.lorledor.party.entity.Cost
import com.lorledor.party.entity.PartyInfo
import com.garvenix.feature.viewmodel.BaseViewModel

class PublishStepDetailViewModel(
    val partyInfoState: MutableLiveData<PartyInfo>
) : BaseViewModel() {

    /**
     * Read once at construction, so partyInfoState must already hold a value or this throws.
     */
    val partyInfo = partyInfoState.value!!

    /**
     * Starts at 2, but partyInfo.person_num stays unchanged until the first tap.
     */
    val personCount = ObservableInt(2)

    val reduceAmount: () -> Unit = {
        personCount.set(personCount.get() - 1)
        partyInfo.person_num = personCount.get()
    }

    val plusAmount: () -> Unit = {
        personCount.set(personCount.get() + 1)
        partyInfo.person_num = personCount.get()
    }

    fun updateCost(costModel: Cost) {
        partyInfo.model_cost = costModel.type
        partyInfoState.refresh()
    }

    fun updateGender(gender: Gender) {
        // Stores the enum ordinal, so reordering the Gender constants changes the stored value.
        partyInfo.sex = gender.ordinal
        partyInfoState.refresh()
    }
}
