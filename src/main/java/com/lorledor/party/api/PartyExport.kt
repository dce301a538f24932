/*
 * Exposes party screens to other modules through IPartyExport: one call builds the my-party
 * fragment as a pager item, and the other routes a controller to the my-party page.
 */
package com.lorledor.party.api

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.fragment.PagerItem
import com.blankj.utilcode.util.ApiUtils
import com.navigation.navigation.navigateTo
import com.lorledor.party.IPartyExport
import com.lorledor.party.fragment.MyPartyFragment

@ApiUtils.Api
class PartyExport : IPartyExport() {

    override fun observeCount(userId: String): PagerItem<Int> {
        return MyPartyFragment().apply {
            arguments = bundleOf("user_id" to userId, "from" to 0)
        }
    }

    override fun openUserHome(controller: NavController?, userId: String) {
        // A null controller skips navigation.
        controller?.navigateTo(
            "http://party/my_party", bundleOf("user_id" to userId)
        )
    }

}
