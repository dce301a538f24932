/*
 * Abstract binding for the item_party_member layout. It holds the avatar, action text and name
 * views, plus two variables: an Owner bean and a nullable Boolean isSelf. Both setters are left to
 * the concrete subclass. The public inflate and bind methods pass the default component to the
 * deprecated overloads, which inflate item_party_member or attach to a view that is already
 * inflated.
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

public abstract class ItemPartyMemberBinding extends ViewDataBinding {
    /**
     * The views arrive already cast by the subclass from its bindings array; the base class only
     * stores them.
     */
    public ItemPartyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.facebook.drawee.view.SimpleDraweeView avatar
        ,com.noober.background.view.BLTextView actionText
        ,android.widget.TextView nameText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.actionText = actionText;
        this.nameText = nameText;
    }
    //variables
    @Bindable
    public com.lorledor.party.entity.Owner mBean;
    /**
     * A boxed Boolean, so it may be null; the subclass unboxes null as false.
     */
    @Bindable
    public java.lang.Boolean mIsSelf;
    // holder fields
    @NonNull
    //variable name:avatar type:com.facebook.drawee.view.SimpleDraweeView
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    //variable name:actionText type:com.noober.background.view.BLTextView
    public final com.noober.background.view.BLTextView actionText;
    @NonNull
    //variable name:nameText type:android.widget.TextView
    public final android.widget.TextView nameText;

    // accessors
    @Nullable
    //variable name:bean type:com.lorledor.party.entity.Owner
    public com.lorledor.party.entity.Owner getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable com.lorledor.party.entity.Owner Bean);

    @Nullable
    //variable name:isSelf type:java.lang.Boolean
    public java.lang.Boolean getIsSelf() {
        // Returns the stored flag, possibly null, without rebinding.
        return mIsSelf;
    }

    public abstract void setIsSelf(@Nullable java.lang.Boolean IsSelf);
    // static methods
    @NonNull
    public static ItemPartyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // static methods deprecated
    @NonNull
    @Deprecated
    public static ItemPartyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemPartyMemberBinding>inflateInternal(inflater, R.layout.item_party_member, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemPartyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPartyMemberBinding>inflateInternal(inflater, R.layout.item_party_member, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPartyMemberBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The view passed in must come from item_party_member for the cast to hold.
        return (ItemPartyMemberBinding)bind(component, view, R.layout.item_party_member);
    }
}
