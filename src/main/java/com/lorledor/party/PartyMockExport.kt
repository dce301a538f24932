/*
 * ApiUtils-registered IPartyExport implementation; openUserHome keeps the base no-op.
 */
package com.lorledor.party

import app.fragment.PagerItem
import com.blankj.utilcode.util.ApiUtils

@ApiUtils.Api
internal class PartyMockExport : IPartyExport() {

    override fun observeCount(key: String): PagerItem<Int> {
        TODO("Not yet implemented")
    }
}
