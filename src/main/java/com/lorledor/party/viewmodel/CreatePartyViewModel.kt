/*
 * Tracks the create-party wizard: the current step code, starting at MODEL, and a party draft set
 * to direct joining.
 */
package com.lorledor.party.viewmodel

import com.lorledor.party.entity.PartyInfo
import com.garvenix.feature.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData

class CreatePartyViewModel : BaseViewModel() {

    val step = MutableLiveData<Int>(CreateStep.MODEL.code)

    val party = MutableLiveData(PartyInfo(join_type = PartyInfo.DIRECT_WAY))

    // Defaults to the step before the current one, or null when already at the first step
    fun previousStep(
        step: CreateStep? = CreateStep.values().first { it.code == this.step.value!! }.ordinal.let {
            if (it - 1 in CreateStep.values().indices) CreateStep.values()[it - 1] else null
        }
    ) {
        this.step.value = step?.code
    }

    fun nextStep() {
        // Steps go by enum order, since codes skip values: DETAIL (8) is followed by INTRODUCTION
        // (10), and after the last step the value becomes null.
        val step = CreateStep.values().first { it.code == this.step.value!! }
        this.step.value = CreateStep.values()
            .getOrNull(step.ordinal + 1)?.code
    }
}
