/*
 * Registered ApiUtils implementation that opens the user page route with the uid as user_id.
 */
package com.lorledor.mine

import androidx.navigation.NavController
import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import com.blankj.utilcode.util.ApiUtils
import com.navigation.navigation.navigateTo
import com.navigation.navigation.popUpTo
import com.lorledor.common.constant.FROM

@ApiUtils.Api
class MineExport : IMineExport() {

    override fun openUserHome(controller: NavController, uid: String, from: FROM) {
        // The inclusive popUpTo removes an existing user page first, so opening a profile from a
        // profile does not stack copies.
        controller.navigateTo("http://mine/user", bundleOf("user_id" to uid), navOptions {
            popUpTo("http://mine/user", true)
        })
    }
}
