/*
 * Base fragment for a post editor with an image grid. A ListAbility fills a GridLayoutManager list
 * through PublishItemBinder, and ProgressAbility covers loading. Picked photos return via
 * onActivityResult into viewModel.addImage. onSharedElements and onActivityResult2 hand transition
 * callbacks to a SharedElementState that looks up each item's img_feed view in recyclerView.
 */
package com.lorledor.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingItemDecoration
import app.keyboard.ActivityUtil
import listhost.ListHost
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.party.R
import app.ui2.dpToPixelsInt
import com.lorledor.common.ui.binder.PublishItemBinder
import com.lorledor.common.viewmodel.PublishImagesViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.ability.observeResourceManually
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import transition.SharedElementState
import transition.TransitionResultListener

abstract class PublishImagesFragment<B : ViewDataBinding, M : PublishImagesViewModel>
    : BaseFragment<B, M>(), TransitionResultListener, ListHost {

    /**
     * Grid column count, which subclasses may override; it is read when the layout manager is
     * created.
     */
    open val columnCount = 4

    /**
     * Resolves each list item to its img_feed view for shared-element mapping, and is created on
     * first use.
     */
    private val previewTransitionKy: SharedElementState by lazy {
        SharedElementState { it.findViewById(R.id.img_feed) }
    }

    override fun onSharedElements(names: MutableList<String>?, elements: MutableMap<String, View>?) {
        previewTransitionKy.applySharedElements(recyclerView, names, elements)
    }

    /**
     * Forwards the preview's result to the shared-element state.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        previewTransitionKy.onActivityResult(requestCode, data)
    }

    override fun getDecorationBuilder(): (SpacingItemDecoration.Builder) -> Unit {
        return {
            // Six dp between items and below them, converted to whole pixels.
            it.spacing = dpToPixelsInt(6)
            it.spacingBottom = dpToPixelsInt(6)
        }
    }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders.add(PublishItemBinder(viewModel))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PhotoPicker filters for its own results; each picked image is added with a null second
        // argument.
        PhotoPicker.onResult(this, requestCode, resultCode, data) { viewModel.addImage(it, null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ListAbility(viewModel, this))
        addAbility(ProgressAbility(requireContext()))
        // Every value emitted by loading, whatever it is, reopens the picker.
        viewModel.loading.observe(viewLifecycleOwner) { selectImage() }
        observeResourceManually(viewModel.resultLiveData)
    }

    /**
     * Hides the keyboard and opens the two-option sheet (camera / album).
     */
    fun selectImage() {
        ActivityUtil.hideSoftInput(requireActivity())
        PhotoPicker.showOptions(this, false, false)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, columnCount)
    }

    override fun onDestroy() {
        // The keyboard is hidden before the base teardown runs.
        ActivityUtil.hideSoftInput(requireActivity())
        super.onDestroy()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
