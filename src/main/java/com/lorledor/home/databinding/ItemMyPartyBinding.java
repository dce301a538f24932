/*
 * Abstract binding for the item_my_party layout that holds seven view references and the bindable
 * PartyInfo. The subclass constructor maps the views from the inflated layout and passes them in,
 * and that subclass implements setBean to schedule the rebind. Every inflate and bind overload
 * ends at ViewDataBinding.inflateInternal or bind with R.layout.item_my_party. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMyPartyBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView cover;

    /**
     * ItemMyPartyBindingImpl fills this list with the party's selected-projects strings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labels;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView address;

    /**
     * price and status have layout ids but no binding expression in ItemMyPartyBindingImpl, so
     * they are looked up there but not written.
     */
    @NonNull
    public final TextView price;

    @NonNull
    public final com.noober.background.view.BLTextView status;

    @NonNull
    public final TextView title;

    /**
     * Null until setBean runs; getBean returns it as is.
     */
    @Bindable
    public com.lorledor.party.entity.PartyInfo mBean;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, which is one for
     * the bean in ItemMyPartyBindingImpl.
     */
    public ItemMyPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView cover,
        androidx.recyclerview.widget.RecyclerView labels, TextView dateText, TextView address,
        TextView price, com.noober.background.view.BLTextView status, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.labels = labels;
        this.dateText = dateText;
        this.address = address;
        this.price = price;
        this.status = status;
        this.title = title;
    }

    public abstract void setBean(@Nullable com.lorledor.party.entity.PartyInfo bean);

    @Nullable
    public com.lorledor.party.entity.PartyInfo getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still gives the view its layout parameters
        // without adding it to root.
        return ViewDataBinding.<ItemMyPartyBinding>inflateInternal(inflater, R.layout.item_my_party, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMyPartyBinding>inflateInternal(inflater, R.layout.item_my_party, null, false, component);
    }

    public static ItemMyPartyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyPartyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyPartyBinding)bind(component, view, R.layout.item_my_party);
    }
}
