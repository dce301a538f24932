/*
 * Callback that replaces img_urls on the view model's current PartyInfo with the list carried in a
 * resource's data.
 */
package com.lorledor.party.viewmodel

import com.garvenix.feature.vo.Resource

class SaveImagesMapper(
    private val viewModel: StepIntroductionViewModel
) : (Resource<List<String>>) -> Unit {
    override fun invoke(resource: Resource<List<String>>) {
        viewModel.partyInfo.value!!.img_urls = resource.data as ArrayList<String>
    }
}
