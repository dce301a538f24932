/*
 * ApiUtils contract for the party module: openUserHome does nothing unless overridden, and
 * observeCount must return a PagerItem of Int.
 */
package com.lorledor.party

import androidx.navigation.NavController
import app.fragment.PagerItem
import com.blankj.utilcode.util.ApiUtils

abstract class IPartyExport : ApiUtils.BaseApi() {

    open fun openUserHome(controller: NavController?, userId: String) {

    }

    abstract fun observeCount(key: String): PagerItem<Int>
}
