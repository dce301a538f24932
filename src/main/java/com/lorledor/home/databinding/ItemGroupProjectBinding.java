/*
 * Abstract data-binding class for the item_group_project layout. It keeps the check box and image
 * views and the bindable bean and change listener, while the concrete subclass writes them into
 * the views. The static inflate and bind methods resolve the layout through
 * ViewDataBinding.inflateInternal or bind. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take an explicit component.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemGroupProjectBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    /**
     * The subclass reads this when it wires the check box; it is set through setOnChangeListener
     * so that a rebind is scheduled.
     */
    @Bindable
    public CompoundButton.OnCheckedChangeListener mOnChangeListener;

    /**
     * Held here for getBean; only the subclass setter assigns it and marks it dirty.
     */
    @Bindable
    public com.lorledor.party.entity.ProjectLabel mBean;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, which is one for the
     * bean in ItemGroupProjectBindingImpl.
     */
    public ItemGroupProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatCheckBox checkBox,
        com.facebook.drawee.view.SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.image = image;
    }

    public abstract void setOnChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onChangeListener);

    @Nullable
    public CompoundButton.OnCheckedChangeListener getOnChangeListener() {
        return mOnChangeListener;
    }

    public abstract void setBean(@Nullable com.lorledor.party.entity.ProjectLabel bean);

    @Nullable
    public com.lorledor.party.entity.ProjectLabel getBean() {
        return mBean;
    }

    @NonNull
    public static ItemGroupProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with a null root the
        // view comes back unattached.
        return ViewDataBinding.<ItemGroupProjectBinding>inflateInternal(inflater, R.layout.item_group_project, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGroupProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root means the view gets no layout parameters from a parent until it is
        // added somewhere.
        return ViewDataBinding.<ItemGroupProjectBinding>inflateInternal(inflater, R.layout.item_group_project, null, false, component);
    }

    public static ItemGroupProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_group_project for the cast to this type to
        // hold.
        return (ItemGroupProjectBinding)bind(component, view, R.layout.item_group_project);
    }
}
