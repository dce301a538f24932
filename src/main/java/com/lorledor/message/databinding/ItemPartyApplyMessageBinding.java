/*
 * Abstract binding for the item_party_apply_message layout: it holds references to the avatar,
 * title, button group and accept, refuse and reply views, plus three bindable variables: a
 * PushContent bean and two Boolean flags. The static inflate and bind factories hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. The setters are abstract, and each
 * getter returns the last value set, which is null at first.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;

import com.lorledor.party.R;

import push.PushContent;

public abstract class ItemPartyApplyMessageBinding extends ViewDataBinding {
    public final Group groupButtons;
    public final SimpleDraweeView ivAvatar;
    @Bindable
    public PushContent mBean;
    /**
     * These are Boolean objects, so null is allowed; the subclass unboxes null as false.
     */
    @Bindable
    public Boolean mIsSender;
    @Bindable
    public Boolean mShowReply;
    public final BLTextView tvAccept;
    public final TextView tvBtnMsg;
    public final BLTextView tvReply;
    public final TextView tvReplyInfo;
    public final BLTextView tvRefuse;
    public final TextView tvTitle;

    /**
     * The subclass fills these parameters from fixed slots of its bindings array, so the order
     * must stay matched.
     */
    public ItemPartyApplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupButtons, SimpleDraweeView ivAvatar, BLTextView tvAccept, TextView tvBtnMsg, BLTextView tvReply, TextView tvReplyInfo, BLTextView tvRefuse, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupButtons = groupButtons;
        this.ivAvatar = ivAvatar;
        this.tvAccept = tvAccept;
        this.tvBtnMsg = tvBtnMsg;
        this.tvReply = tvReply;
        this.tvReplyInfo = tvReplyInfo;
        this.tvRefuse = tvRefuse;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with the default component, no parent and attachToRoot false.
     */
    public static ItemPartyApplyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    public static ItemPartyApplyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartyApplyMessageBinding inflate(LayoutInflater inflater, Object __bindingComponent) {
        // The cast assumes the binding registered for this layout id is of this type.
        return (ItemPartyApplyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_party_apply_message, null, false, __bindingComponent);
    }

    @Deprecated
    public static ItemPartyApplyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object __bindingComponent) {
        return (ItemPartyApplyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_party_apply_message, root, attachToRoot, __bindingComponent);
    }

    /**
     * Binds an already inflated item_party_apply_message view, using the default component.
     */
    public static ItemPartyApplyMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartyApplyMessageBinding bind(View view,
            Object __bindingComponent) {
        return (ItemPartyApplyMessageBinding) ViewDataBinding.bind(__bindingComponent, view, R.layout.item_party_apply_message);
    }

    public PushContent getBean() {
        return mBean;
    }

    public Boolean getIsSender() {
        return mIsSender;
    }

    public Boolean getShowReply() {
        return mShowReply;
    }

    /**
     * The Impl stores the value, sets a dirty bit and requests a rebind, so views update on the
     * next executeBindings.
     */
    public abstract void setBean(PushContent bean);

    public abstract void setIsSender(Boolean isSender);

    public abstract void setShowReply(Boolean showReply);
}
