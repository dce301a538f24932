/*
 * Holds the two views of the item_dynamic_comment_amount layout, a top divider and the
 * comment-count text, and offers static methods to inflate or bind that layout. It declares no
 * bindable variables, so any text in tvCommentCount has to be written to the view directly. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the component
 * overloads, which use R.layout.item_dynamic_comment_amount.
 */
package com.lorledor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemDynamicCommentAmountBinding extends ViewDataBinding {
    public final View dividerTop;

    public final TextView tvCommentCount;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observables tracked. The
     * implementing class passes 0.
     */
    public ItemDynamicCommentAmountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View dividerTop, TextView tvCommentCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.tvCommentCount = tvCommentCount;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the view is not
     * added to it.
     */
    public static ItemDynamicCommentAmountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicCommentAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicCommentAmountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout by id and returns the binding created for the inflated root.
     */
    @Deprecated
    public static ItemDynamicCommentAmountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDynamicCommentAmountBinding>inflateInternal(inflater, R.layout.item_dynamic_comment_amount, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemDynamicCommentAmountBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemDynamicCommentAmountBinding>inflateInternal(inflater, R.layout.item_dynamic_comment_amount, null, false, component);
    }

    @Deprecated
    public static ItemDynamicCommentAmountBinding bind(View view,
            Object component) {
        return bind(component, view, R.layout.item_dynamic_comment_amount);
    }
}
