/*
 * Declares the item_dynamic_comment layout's views and its two bindable variables, a Comment and a
 * Boolean firstComment. Abstract setters are left for an implementing class to fill in with view
 * updates. Static methods inflate or bind R.layout.item_dynamic_comment. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.lorledor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.dynamic.entity.Comment;

import com.lorledor.party.R;

public abstract class ItemDynamicCommentBinding extends ViewDataBinding {
    public final View divider;

    public final AvatarImageView icon;

    public final TextView tvContent;

    public final NickNameView tvName;

    public final TextView tvTime;

    /**
     * setBean is abstract, so what a change triggers depends on the implementing class; getBean
     * simply returns this field.
     */
    @Bindable
    public Comment mBean;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing a null value throws a
     * NullPointerException, so readers must check for null first.
     */
    @Bindable
    public Boolean mFirstComment;

    /**
     * Stores each view reference as passed. _localFieldCount goes to ViewDataBinding as the number
     * of observables tracked.
     */
    public ItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, AvatarImageView icon, TextView tvContent, NickNameView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setBean(Comment bean);

    public Comment getBean() {
        return mBean;
    }

    public abstract void setFirstComment(Boolean firstComment);

    public Boolean getFirstComment() {
        return mFirstComment;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the row is not added
     * to it.
     */
    public static ItemDynamicCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemDynamicCommentBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, null, false, component);
    }

    @Deprecated
    public static ItemDynamicCommentBinding bind(View view, Object component) {
        // Binds an existing view, which must come from item_dynamic_comment.
        return bind(component, view, R.layout.item_dynamic_comment);
    }
}
