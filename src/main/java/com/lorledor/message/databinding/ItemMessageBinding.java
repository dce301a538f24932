/*
 * Abstract binding for the item_message layout: it holds the view references and four bindable
 * variables (content, time string, unread count, liked user) and offers static factories. The
 * inflate and bind factories pass R.layout.item_message to ViewDataBinding, which builds the
 * concrete subclass; the setters are abstract so that subclass can mark dirty bits and schedule a
 * rebind. Each getter returns the last value set, which is null until its setter runs.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.message.entity.LikedUser;

import com.lorledor.party.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
    public final View clickArea;
    public final AvatarImageView ivAvatar;
    /**
     * Typed as CharSequence so styled text can be passed to the content view as is.
     */
    @Bindable
    public CharSequence mContent;
    @Bindable
    public String mTimeInStr;
    @Bindable
    public Integer mUnreadMessageCount;
    @Bindable
    public LikedUser mUser;
    public final TextView tvApplyCount;
    public final TextView tvContent;
    public final NickNameView tvNickName;
    public final TextView tvTime;
    public final BLTextView tvTurnYou;
    public final TextView txtUnreadBadge;

    /**
     * The subclass passes views in this parameter order, with txtUnreadBadge first, so reordering
     * parameters would assign the wrong views.
     */
    public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtUnreadBadge, View clickArea, AvatarImageView ivAvatar, TextView tvApplyCount, TextView tvContent, NickNameView tvNickName, TextView tvTime, BLTextView tvTurnYou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtUnreadBadge = txtUnreadBadge;
        this.clickArea = clickArea;
        this.ivAvatar = ivAvatar;
        this.tvApplyCount = tvApplyCount;
        this.tvContent = tvContent;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
        this.tvTurnYou = tvTurnYou;
    }

    /**
     * Inflates with the default component, no parent and attachToRoot false.
     */
    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBinding inflate(LayoutInflater inflater, Object __bindingComponent) {
        // inflateInternal builds the binding registered for R.layout.item_message, and the cast
        // assumes that binding is of this type.
        return (ItemMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, null, false, __bindingComponent);
    }

    @Deprecated
    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object __bindingComponent) {
        return (ItemMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, __bindingComponent);
    }

    /**
     * Binds an already inflated item_message view, using the default component.
     */
    public static ItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBinding bind(View view, Object __bindingComponent) {
        // The layout id lets ViewDataBinding check which binding class fits the given view.
        return (ItemMessageBinding) ViewDataBinding.bind(__bindingComponent, view, R.layout.item_message);
    }

    public CharSequence getContent() {
        return mContent;
    }

    public String getTimeInStr() {
        return mTimeInStr;
    }

    public Integer getUnreadMessageCount() {
        return mUnreadMessageCount;
    }

    public LikedUser getUser() {
        return mUser;
    }

    /**
     * The Impl stores the value, sets a dirty bit and requests a rebind, so views change on the
     * next executeBindings, not during this call.
     */
    public abstract void setContent(CharSequence content);

    public abstract void setTimeInStr(String timeInStr);

    public abstract void setUnreadMessageCount(Integer unreadMessageCount);

    public abstract void setUser(LikedUser user);
}
