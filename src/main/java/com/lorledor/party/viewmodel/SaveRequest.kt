package com.lorledor.party.viewmodel

import app.party.api.PartyApiHolder

class SaveRequest(
    private val viewModel: StepIntroductionViewModel
) {
    /**
     * Sends the current PartyInfo as a whole; throws before any request if value is null.
     */
    suspend fun request() = PartyApiHolder.repository.api.createParty(viewModel.partyInfo.value!!)
}
