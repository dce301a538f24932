/*
 * Abstract binding for the item_party_card_member layout. It holds the blur overlay view, the
 * avatar view and an Owner bean variable, and leaves setBean and the rebind logic to the concrete
 * subclass. The public inflate and bind methods supply the default DataBindingComponent and defer
 * to the deprecated overloads. Those overloads inflate the layout through ViewDataBinding, or
 * attach to a view that is already inflated.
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

public abstract class ItemPartyCardMemberBinding extends ViewDataBinding {
    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     * The views arrive already located by the subclass.
     */
    public ItemPartyCardMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.lorledor.common.view.BlurLayout2 blurLayout
        ,com.facebook.drawee.view.SimpleDraweeView avatar) {
        super( _bindingComponent, _root, _localFieldCount);
        this.blurLayout = blurLayout;
        this.avatar = avatar;
    }
    //variables
    @Bindable
    public com.lorledor.party.entity.Owner mBean;
    // holder fields
    @NonNull
    //variable name:blurLayout type:com.lorledor.common.view.BlurLayout2
    public final com.lorledor.common.view.BlurLayout2 blurLayout;
    @NonNull
    //variable name:avatar type:com.facebook.drawee.view.SimpleDraweeView
    public final com.facebook.drawee.view.SimpleDraweeView avatar;

    // accessors
    @Nullable
    //variable name:bean type:com.lorledor.party.entity.Owner
    public com.lorledor.party.entity.Owner getBean() {
        // Returns the stored bean; this does not trigger a rebind.
        return mBean;
    }

    public abstract void setBean(@Nullable com.lorledor.party.entity.Owner Bean);
    // static methods
    @NonNull
    public static ItemPartyCardMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartyCardMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartyCardMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // static methods deprecated
    @NonNull
    @Deprecated
    public static ItemPartyCardMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<ItemPartyCardMemberBinding>inflateInternal(inflater, R.layout.item_party_card_member, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemPartyCardMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPartyCardMemberBinding>inflateInternal(inflater, R.layout.item_party_card_member, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPartyCardMemberBinding bind(@NonNull View view, @Nullable Object component)
    {
        // Attaches to an already inflated view and casts the result; the view must come from
        // item_party_card_member.
        return (ItemPartyCardMemberBinding)bind(component, view, R.layout.item_party_card_member);
    }
}
