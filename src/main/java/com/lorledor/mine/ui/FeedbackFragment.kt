package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.R
import app.dynamic.ClickHandler
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.ui.PublishImagesFragment
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.binders.FeedbackItemBinder
import com.lorledor.mine.databinding.FragmentFeedbackBinding
import com.lorledor.mine.viewmodel.FeedbackViewModel
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import resource.getColor2
import app.keyboard.ActivityUtil

/**
 * 意见反馈
 */
class FeedbackFragment :
    PublishImagesFragment<FragmentFeedbackBinding, FeedbackViewModel>() {
    override fun registerItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        // The binder gets the view model so that each row can act on the shared feedback state.
        binders.add(FeedbackItemBinder(viewModel))
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.feedContainer
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle(this)
            toolbar {
                menu {
                    text = "提交"
                    setTextColor(getColor2(R.color.colorPrimary))
                    // Submit clicks go through ClickHandler bound to this fragment rather than
                    // through an inline listener.
                    setOnClickListener(ClickHandler(this@FeedbackFragment))
                }
            }
        })
        // The keyboard behaviour is attached to the feedback input field only.
        ActivityUtil.showSoftInput(binding.feedbackInput)
    }
}
