package com.lorledor.common.ui

import android.app.ActivityOptions
import android.view.View
import androidx.navigation.Navigation
import com.lorledor.party.R
import app.shared.ActivityOptionsWrapper
import app.ui2.getActivity
import app.util.bundleOf
import app.util.navOptions
import app.util.newNavigatorExtras
import com.navigation.navigation.getDestinationId
import com.navigation.navigation.nonAnim

fun navigatePhotoView(list: List<String>, position: Int, view: View) {
    // Must match the name passed to makeSceneTransitionAnimation below. The position suffix keeps
    // it distinct per item.
    view.transitionName = "transitionName:$position"
    val navController = Navigation.findNavController(view)
    val direction = getDestinationId("http://common/photo_preview")
    val args = bundleOf(
            "photos" to list,
            "position" to position,
            "share_url" to view.getTag(R.id.cache_url)
    )
    // nonAnim suppresses navigation animation so only the scene transition animates.
    val options = navOptions {
        anim(nonAnim)
    }
    // getActivity() must return non-null here or this throws.
    navController.navigate(
            direction, args, options, newNavigatorExtras(
        ActivityOptionsWrapper(ActivityOptions.makeSceneTransitionAnimation(view.getActivity()!!, view, view.transitionName))
    )
    )
}
