/*
 * Abstract binding for the item_party_labels layout. It has two variables, a Label bean and a
 * check-change listener, and no view fields of its own; the concrete subclass reaches its check
 * box through the bindings array. The public inflate and bind methods pass the default component
 * to the deprecated overloads. Those overloads inflate item_party_labels, or attach to a view that
 * is already inflated.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemPartyLabelsBinding extends ViewDataBinding {
    /**
     * No views are passed up, because the only bound view is the layout root, which the subclass
     * holds.
     */
    public ItemPartyLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super( _bindingComponent, _root, _localFieldCount);
    }
    //variables
    @Bindable
    public com.lorledor.party.entity.Label mBean;
    /**
     * Listener supplied by the caller. The subclass installs it on the check box together with its
     * own inverse listener.
     */
    @Bindable
    public android.widget.CompoundButton.OnCheckedChangeListener mOnChangeListener;

    // accessors
    @Nullable
    //variable name:bean type:com.lorledor.party.entity.Label
    public com.lorledor.party.entity.Label getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable com.lorledor.party.entity.Label Bean);

    @Nullable
    //variable name:onChangeListener type:android.widget.CompoundButton.OnCheckedChangeListener
    public android.widget.CompoundButton.OnCheckedChangeListener getOnChangeListener() {
        // Returns the stored listener without rebinding.
        return mOnChangeListener;
    }

    public abstract void setOnChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnChangeListener);
    // static methods
    @NonNull
    public static ItemPartyLabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartyLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartyLabelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // static methods deprecated
    @NonNull
    @Deprecated
    public static ItemPartyLabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemPartyLabelsBinding>inflateInternal(inflater, R.layout.item_party_labels, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemPartyLabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPartyLabelsBinding>inflateInternal(inflater, R.layout.item_party_labels, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPartyLabelsBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The view passed in must come from item_party_labels for the cast to hold.
        return (ItemPartyLabelsBinding)bind(component, view, R.layout.item_party_labels);
    }
}
