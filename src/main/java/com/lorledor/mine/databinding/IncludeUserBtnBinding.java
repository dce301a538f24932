/*
 * Declares the binding type for a user action button layout. It exposes a SubscribeButton and a
 * BLTextView, plus one bindable Integer state that an implementing subclass applies through
 * setState. The static helpers inflate or bind R.layout.include_user_btn through ViewDataBinding,
 * using the default component unless one is passed.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

import com.noober.background.view.BLTextView;
import com.lorledor.common.view.SubscribeButton;

public abstract class IncludeUserBtnBinding extends ViewDataBinding {

    /**
     * Boxed, so null means no state has been set. How each value affects the two views is decided
     * by the implementing subclass, not here.
     */
    @Bindable
    public Integer mState;
    @NonNull
    public final BLTextView actionText;
    @NonNull
    public final SubscribeButton subscribeButton;

    /**
     * Implementations are expected to store the value, mark it dirty and request a rebind.
     */
    public abstract void setState(@Nullable Integer state);

    /**
     * The parameters come in the order subscribeButton, then actionText, the reverse of the field
     * declarations; match them by name.
     */
    public IncludeUserBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull SubscribeButton subscribeButton2, @NonNull BLTextView actionText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeButton = subscribeButton2;
        this.actionText = actionText2;
    }

    @Nullable
    public Integer getState() {
        return this.mState;
    }

    @NonNull
    public static IncludeUserBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeUserBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.include_user_btn resolves to a binding of this type.
        return (IncludeUserBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_btn, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeUserBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeUserBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_btn, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static IncludeUserBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeUserBtnBinding) ViewDataBinding.bind(component, view, R.layout.include_user_btn);
    }
}
