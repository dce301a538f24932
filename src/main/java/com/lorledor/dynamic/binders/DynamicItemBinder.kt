/*
 * Binds one feed post into a recycler row: its text, like state, photo grid, card styling and
 * subscribe tag, plus the click handling for the row's child views. bind reads the Dynamic and
 * fills the generated layout binding, and it rebuilds the shared photos list on every call. The
 * child-click handlers go to the view model and watch the LiveData it returns. Each watcher
 * updates the same binding and drives the page's progress dialog through showProgress. The clicked
 * position is recorded in clickedPosition before any handler runs.
 */
package com.lorledor.dynamic.binders

import androidx.navigation.Navigation
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.FROM
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.entity.Match
import com.lorledor.common.picker.ReportDialog
import com.lorledor.common.utils.toggleSubscribe
import com.lorledor.dynamic.databinding.ItemDynamicBinding
import com.lorledor.dynamic.entity.Dynamic
import com.lorledor.dynamic.entity.ItemPhoto
import com.lorledor.dynamic.viewmodel.BaseDynamicViewModel
import com.lorledor.login_service.whenLogin
import com.garvenix.list.adapter.BaseItemBindingBinder
import app.decoration.SpacingItemDecoration
import com.lorledor.common.utils.psnDialog
import com.lorledor.dynamic.R
import app.mine.MineExports
import app.ui2.dpToPixels
import app.ui2.dpToPixelsInt
import app.ui2.getColor2
import app.ui2.isNonZero
import app.ui2.setRoundBackground
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isLoading
import com.garvenix.feature.vo.isSuccess
import app.party.support.observeResource
import dynamic.CommonUtils

class DynamicItemBinder(
    val viewModel: BaseDynamicViewModel<*>,
    val expanded: Boolean = false,
    val showSubscribe: Boolean = true,
    val callback: (() -> Unit)?
) : BaseItemBindingBinder<ItemDynamicBinding, Dynamic>() {
    /**
     * Adapter position of the last child click or long click, written before the login check, so
     * it changes even when the action does not go ahead.
     */
    var clickedPosition: Int = 0
    @JvmField
    val binders = arrayListOf(DynamicPhotoItemBinder(viewModel))
    /**
     * A single decoration instance shared by every row's inner photo grid, with 3dp spacing
     * between cells and below them.
     */
    val itemDecoration = SpacingItemDecoration(SpacingItemDecoration.Builder().apply {
        spacing = dpToPixelsInt(3)
        spacingBottom = dpToPixelsInt(3)
    })

    override fun areItemsTheSame(oldItem: Dynamic, newItem: Dynamic): Boolean {
        // Two posts are the same item when their dynamic_id values are equal.
        return oldItem.dynamic_id == newItem.dynamic_id
    }

    override fun areContentsTheSame(oldItem: Dynamic, newItem: Dynamic): Boolean {
        // Only the like and comment counts decide content equality, so a diff does not see changes
        // to other fields such as match. The subscribe handler therefore rebinds the layout
        // itself.
        return oldItem.like_num == newItem.like_num && oldItem.comment_num == newItem.comment_num
    }

    override fun binding(inflater: LayoutInflater, viewGroup: ViewGroup): ItemDynamicBinding {
        return ItemDynamicBinding.inflate(inflater, viewGroup, false).also {
            // Only these five ids are registered, and onItemChildClick is reached only for views
            // with one of them.
            addChildClickViewIds(R.id.likeClickArea, R.id.tv_comment, R.id.tv_more, R.id.clicker_user, R.id.tv_subscribe)
        }
    }

    override fun bind(binding: ItemDynamicBinding, holder: BaseViewHolder, data: Dynamic) {
        binding.binder = this
        // Recycled holders are bound again and again, so the decoration is added only the first
        // time; otherwise the spacing would stack up on each rebind.
        if (binding.list.itemDecorationCount == 0) {
            binding.list.addItemDecoration(itemDecoration)
        }
        val moreText = binding.tvMore
        moreText.setCollapseEnable(!expanded)
        // An expanded row shows the whole text and cannot collapse. A normal row is cut to 3
        // lines, and its more link toggles expansion in place.
        moreText.maxLines = if (expanded) Int.MAX_VALUE else 3
        moreText.setText(data.content)
        moreText.refreshText()
        moreText.setMoreClick {
            moreText.setIsExpand(!moreText.isExpand)
        }

        // The selected state is written only when it differs from the post's like flag.
        if (binding.likeIcon.isSelected != data.is_like.isNonZero) {
            binding.likeIcon.isSelected = data.is_like.isNonZero
        }
        // The photos field is one list for the whole binder, so after this call it holds only this
        // row's photos. The local photos below is the post's raw URL list.
        photos.clear()
        val photos = data.img_urls
        if (photos != null) {
            val column: Int = if (expanded) {
                val realShowPhotos = photos
                this.photos.addAll(realShowPhotos
                        .map { ItemPhoto(holder.adapterPosition, it, photos) })
                // Expanded rows show every photo. Four photos give a 2x2 grid (2 columns), and
                // other counts give min(3, size): 1→1, 2→2, 7→3.
                if (this.photos.size == 4) 2 else minOf(3, this.photos.size)
            } else {
                val realShowPhotos = photos.take(3)
                this.photos.addAll(
                    realShowPhotos
                            .map { ItemPhoto(holder.adapterPosition, it, photos, 3) }
                )
                // Collapsed rows show at most the first 3 photos, so the column count is also the
                // photo count here: 2 photos→2 columns, 5 photos→3 columns.
                minOf(3, maxOf(1, this.photos.size))
            }
            // The span count is left unchanged for an empty list, because GridLayoutManager
            // rejects a span count below 1; the expanded branch would give 0 here. A null URL list
            // also leaves the previous span count in place.
            if (this.photos.size > 0) {
                (binding.list.layoutManager as GridLayoutManager).spanCount = column
            }
        }
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val color: Int
        // Expanded rows fill the full width on a transparent card. Other rows get 15dp side
        // margins and a white_10 card with 10dp corners.
        if (expanded) {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            color = Color.TRANSPARENT
        } else {
            layoutParams.marginStart = dpToPixelsInt(15)
            layoutParams.marginEnd = dpToPixelsInt(15)
            color = getColor2(R.color.white_10)
        }
        binding.root.setRoundBackground(color, dpToPixels(10))
        // The margins are edited on the existing params object, and assigning it back applies the
        // change.
        binding.root.layoutParams = layoutParams
        // The type tag shows only when subscribing is enabled for this binder and the post's match
        // is not yet subscribed.
        binding.tvType.isGone = !(showSubscribe && !Match.isSubscribed(data.match))
    }

    override fun onItemChildClick(binding: ItemDynamicBinding, view: View, data: Dynamic, position: Int) {
        clickedPosition = position
        whenLogin(true) {
            when (view.id) {
                R.id.tv_subscribe -> {
                    val ancestor = view.findFragment<Fragment>()
                    ancestor.toggleSubscribe(data.match) {
                        // The view must be attached to a tree with a lifecycle owner, or the !!
                        // throws.
                        viewModel.subscribe(data.user_id, it).observe(view.findViewTreeLifecycleOwner()!!) { resource ->
                            // The progress dialog sees every state; only a success changes the item.
                            showProgress(view, resource)
                            if (resource.isSuccess) {
                                data.match = resource.data!!.match
                                binding.setBean(data)
                            }
                        }
                    }
                }
                R.id.likeClickArea -> {
                    // The request asks for the opposite of the current like state.
                    viewModel.requestDynamicStatus(data, isLike = !data.is_like.isNonZero)
                        .observeResource(view.findViewTreeLifecycleOwner()!!) {
                            // The like state is read back from data when the result arrives
                            // instead of being assumed from the toggle. When liked, the static
                            // icon is hidden and the animation view is shown and played; otherwise
                            // the reverse.
                            val liked = data.is_like.isNonZero
                            binding.tvUserPublish.isSelected = liked
                            binding.likeIcon.isSelected = liked
                            binding.likeIcon.visibility = if (liked) View.INVISIBLE else View.VISIBLE
                            binding.likeIconAnim.visibility = if (liked) View.VISIBLE else View.INVISIBLE
                            if (liked) {
                                binding.likeIconAnim.playAnimation()
                            }
                            binding.tvUserPublish.text = data.likeStr
                        }
                }
                R.id.tv_comment -> {
                    val locationRect = Rect()
                    (view.parent as View).getGlobalVisibleRect(locationRect)
                    viewModel.showDynamicMenu(view, position, data, locationRect)
                }
                R.id.tv_content -> {
                    onChildLongClick(binding, view, data, position)
                }
                R.id.tv_more -> {
                    MineExports.mineExport.checkViewModel(view.context, viewModel)
                    moreOptions(view, data)
                }
                R.id.clicker_user -> {
                    // An empty user_id does not open a profile.
                    if (data.user_id.isNotEmpty()) {
                        MineExports.mineExport.openUserHome(Navigation.findNavController(view), data.user_id, FROM.DYNAMIC)
                    }
                }
            }
        }
    }

    // The author of the post may delete it, anyone else may report and block the author.
    private fun moreOptions(view: View, dynamic: Dynamic) {
        val items = ArrayList<MenuSheetDialog.Option>()
        // The current user is compared by user_id; if viewModel.user is null, the post counts as
        // someone else's.
        if (dynamic.user_id == viewModel.user?.user_id) {
            items.add(MenuSheetDialog.Option("删除", id = 0))
        } else {
            items.add(MenuSheetDialog.Option("举报并拉黑", id = 1))
        }
        MenuSheetDialog.show(context, items) { _, option ->
            if (option.id == 0) {
                context.psnDialog {
                    title = "确认删除吗？"
                    setConfirmButton(block = {
                        viewModel.requestDeleteDynamic(dynamic.dynamic_id)
                            .observe(view.findViewTreeLifecycleOwner()!!) {
                                // The progress dialog reflects every status; on success the view
                                // model has taken the post out of the list.
                                showProgress(view, it)
                            }
                        false
                    })
                }
            } else {
                // Any option other than id 0 opens the report flow against the post's author.
                ReportDialog.show(context) { reason ->
                    viewModel.requestReport(
                        dynamic.user_id,
                        reason
                    ).observe(view.findViewTreeLifecycleOwner()!!) {
                        showProgress(view, it)
                    }
                }
            }
        }
    }

    override fun onChildLongClick(binding: ItemDynamicBinding, view: View, data: Dynamic, position: Int) {
        // A long press hands the view and post to the view model with false, and then records the
        // position.
        viewModel.onDynamicItemClick(view, data, false)
        clickedPosition = position
    }

    @JvmField
    val photos = ArrayList<ItemPhoto>()

    // The page's progress dialog (if the view has one) is shown while loading and dismissed
    // otherwise; IPartyExportKt.updateProgressDialog once that file compiles.
    private fun showProgress(view: View, resource: Resource<*>?) {
        // Views that belong to a page without a progress ability are skipped without error.
        val ability = CommonUtils.findProgressAbility(view) ?: return
        if (resource.isLoading) ability.showDialog() else ability.dismissDialog()
    }
}
