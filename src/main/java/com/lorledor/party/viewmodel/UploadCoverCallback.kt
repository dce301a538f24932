/*
 * Copies each upload resource's data, null included, into the party's cover URL, then recomputes
 * canProceed.
 */
package com.lorledor.party.viewmodel

import com.garvenix.feature.vo.Resource

internal class UploadCoverCallback(
    private val viewModel: PublishStepFirstViewModel
) : (Resource<String>) -> Unit {

    override fun invoke(resource: Resource<String>) {
        viewModel.partyInfo.img_url_cover = resource.data
        viewModel.refreshCanProceed()
    }
}
