/*
 * Abstract binding for the item_party_address layout that keeps one TextView reference and the
 * bindable SuggestionAddress bean. The concrete subclass supplies the view and implements setBean.
 * The static inflate and bind methods create or attach the binding for
 * R.layout.item_party_address, and the short overloads pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemPartyAddressBinding extends ViewDataBinding {

    /**
     * In ItemPartyAddressBindingImpl this is the view with id tv_key, which has no binding
     * expression; the address string goes to a separate view there.
     */
    @NonNull
    public final TextView addressText;

    /**
     * Assigned only by the subclass's setBean; getBean returns this field.
     */
    @Bindable
    public com.lorledor.map.SuggestionAddress mBean;

    public ItemPartyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
    }

    public abstract void setBean(@Nullable com.lorledor.map.SuggestionAddress bean);

    @Nullable
    public com.lorledor.map.SuggestionAddress getBean() {
        return mBean;
    }

    @NonNull
    public static ItemPartyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which every inflate path here ends at.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPartyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPartyAddressBinding>inflateInternal(inflater, R.layout.item_party_address, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemPartyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPartyAddressBinding>inflateInternal(inflater, R.layout.item_party_address, null, false, component);
    }

    public static ItemPartyAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartyAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding for a view already inflated from item_party_address.
        return (ItemPartyAddressBinding)bind(component, view, R.layout.item_party_address);
    }
}
