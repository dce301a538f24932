/*
 * Sizes and labels one photo tile in a post's image grid, and opens the photo viewer on long
 * press. Tile width depends on how many items the adapter holds. Only the last tile gets an
 * overflow count. A long press first stores the tile's parentPos in viewModel.currentIndex and
 * then opens the viewer with the full photo list.
 */
package com.lorledor.dynamic.binders

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import app.ui2.dpToPixelsInt
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.ui.navigatePhotoView
import com.lorledor.dynamic.databinding.ItemDynamicPhotoItemBinding
import com.lorledor.dynamic.entity.ItemPhoto
import com.lorledor.dynamic.viewmodel.BaseDynamicViewModel
import com.garvenix.list.adapter.BaseItemBindingBinder

class DynamicPhotoItemBinder(val viewModel: BaseDynamicViewModel<*>) :
        BaseItemBindingBinder<ItemDynamicPhotoItemBinding, ItemPhoto>() {

    private val sidePadding = dpToPixelsInt(30).times(2) // 两边各30
    private val itemGap = dpToPixelsInt(3).times(2) // 实际占6

    override fun bind(
            binding: ItemDynamicPhotoItemBinding, holder: BaseViewHolder, data: ItemPhoto
    ) {
        val size = adapter.data.size
        // Only the last adapter position gets photos.size - maxSize. For example, 12 photos with
        // maxSize 9 give 3. Every other position gets 0.
        binding.corner = if (holder.adapterPosition == size - 1) {
            data.photos.size - data.maxSize
        } else {
            0
        }
        val layoutParams = binding.root.layoutParams
        // One item is a fixed 209dp. Two or four items fill two columns, and any other count fills
        // three. For example, on a 1080px screen at density 3, sidePadding is 180 and itemGap is
        // 18, so a three-column tile is (1080 - 180 - 36) / 3 = 288px.
        layoutParams.width = when (size) {
            1    -> {
                dpToPixelsInt(209)
            }
            2, 4 -> {
                (ScreenUtils.getScreenWidth() - sidePadding - itemGap).div(2) - dpToPixelsInt(2)
            }
            else -> {
                (ScreenUtils.getScreenWidth() - sidePadding - itemGap * 2).div(3)
            }
        }
        binding.root.layoutParams = layoutParams
        // Each position gets its own transition name, so the view passed to navigatePhotoView can
        // be matched to its tile.
        binding.image.transitionName = "transitionName:${holder.adapterPosition}"
    }

    override fun onChildLongClick(
            binding: ItemDynamicPhotoItemBinding, view: View, data: ItemPhoto, position: Int
    ) {
        val parentPos = data.parentPos
        val ivPhoto = binding.image
        viewModel.currentIndex = parentPos
        navigatePhotoView(data.photos, position, ivPhoto)
    }
}
