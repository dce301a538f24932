/*
 * Hosts the screen for publishing a dynamic with images, built on PublishImagesFragment, which
 * gets its image list through recyclerView. A publish click runs the view model's publish() and
 * then DynamicSaveHandler. On success it hides the keyboard, posts true on the "dynamic_refresh"
 * spec and navigates up. System back and confirmClose share one exit path.
 */
package com.lorledor.dynamic.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.common.ui.PublishImagesFragment
import com.lorledor.common.utils.navigateUp2
import com.lorledor.common.utils.psnDialog
import com.lorledor.dynamic.databinding.FragmentDynamicPublishBinding
import com.lorledor.dynamic.viewmodel.DynamicPublishViewModel
import dynamic2.DynamicSaveHandler
import app.keyboard.ActivityUtil
import app.party.support.resolveSpec
import app.state.ResourceHelper
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess
import androidx.lifecycle.switchMap
import app.ui2.EmptyLiveData
import app.ui2.ToastHelper
import extensions.setOnClick

class DynamicPublishFragment : PublishImagesFragment<FragmentDynamicPublishBinding, DynamicPublishViewModel>() {


    companion object {
        const val FLAG_NONE = 0

    }

    override val recyclerView: RecyclerView
        get() = mBinding.imageList

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        ActivityUtil.showSoftInput(requireActivity())
        mBinding.ui = this
        mBinding.publishButton.setOnClick {
            val viewModel = viewModel
            val uploadJob = viewModel.uploadJob
            // While an earlier upload job is still active, or when canPublish() is false, the
            // click gets an empty LiveData instead of a request, so no publish call is made.
            val liveData = if (uploadJob != null && uploadJob.isActive) {
                ToastHelper.showToast("发布中，请稍后...")
                EmptyLiveData.empty<Resource<String>>()
            } else if (!viewModel.canPublish()) {
                EmptyLiveData.empty<Resource<String>>()
            } else {
                // switchMap feeds each publish result into DynamicSaveHandler's LiveData and
                // forwards that LiveData's emissions, so the observer below sees the outcome of
                // the save step.
                viewModel.publish().switchMap(DynamicSaveHandler<Any, Any>(viewModel)::apply)

            }
            liveData.observe(viewLifecycleOwner) { resource ->
                ResourceHelper.handleState(this@DynamicPublishFragment, resource)
                if (resource.isSuccess) {
                    ActivityUtil.hideSoftInput(mBinding.contentEditText)
                    resolveSpec<Boolean>("dynamic_refresh").post(true)
                    navigateUp2()
                }
            }
        }
        // Routes system back through confirmClose. The callback is bound to lifecycleOwner, so it
        // is active only while that owner is started.
        requireActivity().onBackPressedDispatcher.addCallback(lifecycleOwner) {
            confirmClose()
        }
    }

    fun confirmClose() {
        // canPublish() also serves as the check for unsaved input. When it is true, a dialog asks
        // before leaving, and only its cancel button navigates up.
        if (viewModel.canPublish()) {
            psnDialog {
                title = "是否放弃本次编辑？"
                setCancelButton("放弃") {
                    navigateUp2()
                    return@setCancelButton false
                }
                setConfirmButton("继续编辑")
            }
        } else {
            navigateUp2()
        }
    }


}
