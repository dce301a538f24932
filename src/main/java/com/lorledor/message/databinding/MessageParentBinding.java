/*
 * Declares the view fields of the message_parent layout and the factory methods that produce a
 * binding for it. inflate builds a new view tree from R.layout.message_parent, while bind wraps a
 * view that already exists. The overloads without a component pass DataBindingUtil's default
 * DataBindingComponent and delegate to the deprecated overloads that take one.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLView;

import com.lorledor.party.R;

public abstract class MessageParentBinding extends ViewDataBinding {

    public final LinearLayoutCompat contentParent;

    public final SimpleDraweeView ivAvatar;

    public final ImageView ivState;

    public final ProgressBar progressBar;

    public final TextView tvTime;

    public final TextView tvUnRead;

    /**
     * _localFieldCount is the number of observables the subclass may register;
     * MessageParentBindingImpl passes 0.
     */
    public MessageParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat contentParent, SimpleDraweeView ivAvatar, ImageView ivState,
            ProgressBar progressBar, TextView tvTime, TextView tvUnRead, BLView unreadDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentParent = contentParent;
        this.ivAvatar = ivAvatar;
        this.ivState = ivState;
        this.progressBar = progressBar;
        this.tvTime = tvTime;
        this.tvUnRead = tvUnRead;
    }

    /**
     * When attachToParent is false, parent only supplies layout parameters and the caller must add
     * the returned root view itself.
     */
    public static MessageParentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageParentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<MessageParentBinding>inflateInternal(inflater, R.layout.message_parent, parent, attachToParent, component);
    }

    public static MessageParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageParentBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent, the root view is inflated detached and receives no layout parameters
        // from a parent.
        return ViewDataBinding.<MessageParentBinding>inflateInternal(inflater, R.layout.message_parent, null, false, component);
    }

    public static MessageParentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageParentBinding bind(View view, Object component) {
        // Resolves the binding through the message_parent layout id, so view must be the root of
        // that layout for the cast to hold.
        return (MessageParentBinding)bind(component, view, R.layout.message_parent);
    }
}
