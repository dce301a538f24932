/*
 * Extension functions on NavController that open app screens by route strings, packing arguments
 * into a Bundle under fixed keys; the photo viewer also adds a shared-element scene transition.
 */
package com.lorledor.common

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.navigation.navigation.getDestinationId
import com.navigation.navigation.navigateTo
import com.navigation.navigation.nonAnim
import com.navigation.navigation.popUpTo
import com.lorledor.common.constant.FROM
import app.ui2.getActivity

fun NavController.navigateWeb(url: String, title: String) {
    navigateTo(
        "http://common/web",
        bundleOf(
            "url" to url,
            "title" to title,
        )
    )
}

fun NavController.navigateUserHome(uid: String, from: FROM) {
    navigateTo(
        "http://mine/user",
        bundleOf("user_id" to uid),
        navOptions {
            popUpTo("http://mine/user", true)
        }
    )
}

fun NavController.navigatePartyDetail(partyId: String) {
    navigateTo(
        "http://party/detail",
        bundleOf("party_id" to partyId),
    )
}

fun NavController.navigatePhotoView(photos: List<String>, position: Int, shareView: View) {
    // Position 3 gives the transition name "transitionName:3", and the scene transition reuses
    // that name so the preview can match the shared view; getActivity() must return non-null or
    // this throws.
    shareView.transitionName = "transitionName:$position"
    this.navigate(getDestinationId("http://common/photo_preview"),
        bundleOf("photos" to photos, "position" to position, "share_url" to shareView.getTag(R.id.cache_url)),
        navOptions { anim(nonAnim) },
        ActivityNavigatorExtras(
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                shareView.getActivity()!!,
                shareView,
                shareView.transitionName
            )
        )
    );
}

fun NavController.navigateConversation(route: String) {
    // An inclusive popUpTo on the same route drops any existing entry for it, and everything above
    // that entry, so reopening a conversation replaces it instead of stacking a duplicate.
    navigate(route, navOptions {
        popUpTo(route) {
            inclusive = true
        }
    })
}
