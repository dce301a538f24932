/*
 * Abstract binding for the item_party layout that holds twelve view references, among them two
 * blur layouts, an image, a labels list and six text views, plus the bindable PartyInfo. A
 * subclass passes the views to the constructor in the listed order and implements setBean to
 * schedule a rebind. Inflation and binding go through ViewDataBinding.inflateInternal and bind
 * with R.layout.item_party. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemPartyBinding extends ViewDataBinding {

    @NonNull
    public final com.lorledor.common.view.BlurLayout2 blurLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    @NonNull
    public final com.lorledor.common.view.BlurLayout2 blurBackground;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labels;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    /**
     * Null until setBean runs; getBean returns whatever was set last.
     */
    @Bindable
    public com.lorledor.party.entity.PartyInfo mBean;

    /**
     * Each view is assigned to the field at the same position, so a subclass that swaps two views
     * of the same type still compiles but binds the wrong one.
     */
    public ItemPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lorledor.common.view.BlurLayout2 blurLayout, View divider, ImageView icon,
        com.facebook.drawee.view.SimpleDraweeView image,
        com.lorledor.common.view.BlurLayout2 blurBackground,
        androidx.recyclerview.widget.RecyclerView labels, TextView nameText, TextView timeText,
        TextView addressText, TextView priceText, TextView statusText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurLayout = blurLayout;
        this.divider = divider;
        this.icon = icon;
        this.image = image;
        this.blurBackground = blurBackground;
        this.labels = labels;
        this.nameText = nameText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
    }

    public abstract void setBean(@Nullable com.lorledor.party.entity.PartyInfo bean);

    @Nullable
    public com.lorledor.party.entity.PartyInfo getBean() {
        return mBean;
    }

    @NonNull
    public static ItemPartyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, the method every
        // inflate call with a root ends at.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPartyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the view is added to root follows attachToRoot; a null root returns it
        // unattached.
        return ViewDataBinding.<ItemPartyBinding>inflateInternal(inflater, R.layout.item_party, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemPartyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPartyBinding>inflateInternal(inflater, R.layout.item_party, null, false, component);
    }

    /**
     * Looks up the binding for a view from item_party, using the default component.
     */
    public static ItemPartyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPartyBinding)bind(component, view, R.layout.item_party);
    }
}
