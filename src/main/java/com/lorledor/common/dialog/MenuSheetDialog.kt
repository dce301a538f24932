/*
 * Shows text options as a list in an expanded bottom sheet, built from a data-bound layout and a
 * single item binder. Tapping an item reports its position and Option to the caller. It then
 * clicks the cancel view, so the sheet closes the same way as cancelling. showTexts wraps plain
 * strings into default Options for callers that need no colouring.
 */
package com.lorledor.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui2.getColor2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorledor.common.databinding.DialogSheetOptionBinding
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.lorledor.common.R
import sheet.DismissClickListener

object MenuSheetDialog {

    /**
     * negativeOption changes only the text colour; id is not read here and stays -1 for options
     * built by showTexts.
     */
    data class Option(val text: String, val negativeOption: Boolean = false, var id: Int = -1)

    fun show(
        context: Context,
        item: List<Option>,
        setup: ((root: View) -> Unit)? = null,
        clickAction: (Int, Option) -> Unit
    ) {
        val binding = DialogSheetOptionBinding.inflate(LayoutInflater.from(context))
        setup?.invoke(binding.root)
        binding.items = item
        binding.itemBinder = arrayListOf(object : BaseRecyclerItemBinder<Option>() {

            override fun convert(holder: BaseViewHolder, item: Option) {
                holder.getView<TextView>(R.id.tv_item).apply {
                    text = item.text
                    // Negative options use colorPrimary; all others use gray.
                    setTextColor(if (item.negativeOption) getColor2(R.color.colorPrimary) else getColor2(R.color.gray_353535))
                }
            }

            override fun createView(parent: ViewGroup, viewType: Int): View {
                val context = parent.context
                return LayoutInflater.from(context).inflate(R.layout.dialog_option_item, parent, false)
            }

            override fun onClick(holder: BaseViewHolder, view: View, data: Option, position: Int) {
                clickAction(position, data)
                // clickAction runs first; then the cancel view's listener, installed after show(),
                // handles closing.
                binding.tvCancel.performClick()
            }
        })

        BottomSheetDialog(context, R.style.bottomDialog).run {
            setContentView(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
            // The listener is attached right after show(), so any later item tap that reaches
            // performClick finds it set.
            binding.tvCancel.setOnClickListener(DismissClickListener(this,binding))
        }
    }

    fun showTexts(
        context: Context,
        item: List<String>,
        setup: ((root: View) -> Unit)? = null,
        clickAction: (Int, Option) -> Unit
    ) {
        // Each string becomes an Option with defaults, and the first callback argument is the
        // tapped position in the list.
        show(context, item.map { Option(it) }, setup) { id, option ->
            clickAction(id, option)
        }
    }

}
