/*
 * Base for item binders that build their own row view and decide how the adapter diffs their
 * items. onCreateViewHolder wraps whatever createView returns in a BaseViewHolder. diffCallback
 * forwards both checks to the open areItemsTheSame and areContentsTheSame, and both default to
 * equals.
 */
package com.garvenix.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRecyclerItemBinder<T> :
    BaseItemBinder<T, BaseViewHolder>() {

    abstract fun createView(parent: ViewGroup, viewType: Int): View

    /**
     * setItemBinder registers this callback together with the binder; assigning a different
     * callback bypasses the two open methods below.
     */
    public open var diffCallback: DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return this@BaseRecyclerItemBinder.areItemsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return this@BaseRecyclerItemBinder.areContentsTheSame(oldItem, newItem)
        }

        // With no payload, a changed row is rebound in full.
        override fun getChangePayload(oldItem: T & Any, newItem: T & Any): Any? {
            return null
        }

    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(createView(parent, viewType))
    }

    public open fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    public open fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

}
