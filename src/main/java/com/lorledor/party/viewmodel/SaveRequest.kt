package com.lorledor.party.viewmodel

import app.party.api.PartyApiHolder

class SaveRequest(
    private val viewModel: StepIntroductionViewModel
) {
    /**
     * Sends the current PartyInfo as a whole; throws before any request if d() is null.
     */
    suspend fun request() = PartyApiHolder.repository.api.savePartyInfo(viewModel.partyInfo.d()!!)
}
