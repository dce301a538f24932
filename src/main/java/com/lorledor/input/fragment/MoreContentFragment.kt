/*
 * Panel listing the extra input actions, photo and camera, with its layout bound to this
 * fragment's items and binders. Item clicks and activity results both go to an external Listener,
 * so the panel itself starts nothing; with no listener set they are dropped.
 */
package com.lorledor.input.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.resid.MessageIconIds
import com.lorledor.input.binder.MoreItemBinder
import com.lorledor.input.databinding.InputFragmentMoreContentBinding
import com.lorledor.input.entity.MoreItem
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.viewmodel.BaseViewModel

class MoreContentFragment :
    BaseFragment<InputFragmentMoreContentBinding, MoreContentFragment.EmptyViewModel>() {

    /**
     * Ids 0 and 1 are what onItemClick receives to tell the two entries apart.
     */
    val moreItems = arrayListOf(
        MoreItem(0, MessageIconIds.message_ic_image, "照片"),
        MoreItem(1, MessageIconIds.message_ic_camera, "拍照")
    )

    val itemBinders = arrayListOf(
        MoreItemBinder {
            // Passes this fragment along, so the listener can act from it and receive results
            // through onActivityResult.
            listener?.onItemClick(it.id, this)
        }
    )

    var listener: Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.ui = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        listener?.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Placeholder view-model type that adds nothing to BaseViewModel.
     */
    class EmptyViewModel : BaseViewModel()

    interface Listener {
        fun onItemClick(id: Int, fragment: Fragment)

        fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?)
    }
}
