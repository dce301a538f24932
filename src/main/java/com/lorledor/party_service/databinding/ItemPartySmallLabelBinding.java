/*
 * Declares the small party label binding, whose root view is the label TextView itself. inflate
 * builds the Impl directly instead of going through DataBindingUtil.
 */
package com.lorledor.party_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

/**
 * Binding for item_party_small_label: one label text (variable bean, id 5) in a small tag.
 */
public abstract class ItemPartySmallLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    @Bindable
    public String mBean;

    protected ItemPartySmallLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // The layout's root must be a TextView; a root of another type fails this cast.
        this.labelText = (TextView) _root;
    }

    public abstract void setBean(@Nullable String bean);

    @NonNull
    public static ItemPartySmallLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, and attaches the view to root only when attachToRoot is true.
        return new ItemPartySmallLabelBindingImpl(null, inflater.inflate(R.layout.item_party_small_label, root, attachToRoot));
    }
}
