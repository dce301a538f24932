/*
 * Feedback form built on PublishImagesFragment, with a single item binder for its recycler and the
 * soft keyboard opened on the text input. A "submit" menu in the toolbar calls submit, which
 * either shows a hint toast for empty content or runs viewModel.submit and chains each of its
 * results into FeedbackResultFunction. On a successful final resource it shows a thank-you toast
 * and navigates up.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.R
import app.ui2.EmptyLiveData
import app.ui2.ToastHelper
import app.state.ResourceHelper
import androidx.lifecycle.switchMap
import com.garvenix.feature.vo.isSuccess
import com.lorledor.common.utils.navigateUp2
import feedback.FeedbackResultFunction
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.ui.PublishImagesFragment
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.binders.FeedbackItemBinder
import com.lorledor.mine.databinding.FragmentFeedbackBinding
import com.lorledor.mine.viewmodel.FeedbackViewModel
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import app.ui2.getColor2
import app.keyboard.ActivityUtil

/**
 * 意见反馈
 */
class FeedbackFragment :
    PublishImagesFragment<FragmentFeedbackBinding, FeedbackViewModel>() {
    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        // The binder is handed the view model itself rather than a callback.
        binders.add(FeedbackItemBinder(viewModel))
    }

    override val recyclerView: RecyclerView
        get() = mBinding.feedRecycler

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Runs the PublishImagesFragment setup before this screen adds its toolbar.
        super.onViewCreated(view, savedInstanceState)
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle()
            toolbar {
                menu {
                    text = "提交"
                    setTextColor(getColor2(R.color.colorPrimary))
                    setOnClickListener { submit() }
                }
            }
        })
        ActivityUtil.showSoftInput(mBinding.feedbackInput)
    }

    /** Empty content only asks for it; otherwise the images upload, then the feedback is sent. */
    private fun submit() {
        val content = viewModel.content.get()
        // Both null and "" count as empty; whitespace such as "  " is not empty and is submitted.
        val liveData = if (content.isNullOrEmpty()) {
            ToastHelper.showToast("请输入详细的问题描述")
            // Gives the empty branch a LiveData too, so the single observe call below serves both
            // branches.
            EmptyLiveData.empty()
        } else {
            // switchMap passes each value from submit to FeedbackResultFunction and exposes the
            // LiveData it returns, so the observer sees the result of that second step.
            viewModel.submit().switchMap(FeedbackResultFunction(viewModel))
        }
        // Each tap adds a new observer tied to the view lifecycle; handleState gets every
        // resource, and the success branch acts only on success.
        liveData.observe(viewLifecycleOwner) { resource ->
            ResourceHelper.handleState(this, resource)
            if (resource.isSuccess()) {
                ToastHelper.showToast("提交成功，感谢反馈")
                navigateUp2()
            }
        }
    }
}
