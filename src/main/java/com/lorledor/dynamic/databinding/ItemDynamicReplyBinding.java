/*
 * Declares the typed binding for the reply-row layout, exposing seven child views as final fields
 * and one bindable Reply bean whose setter the subclass supplies. Static inflate and bind helpers
 * create a binding from R.layout.item_dynamic_reply or attach to an existing view. They use the
 * default binding component unless one is given.
 */
package com.lorledor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemDynamicReplyBinding extends ViewDataBinding {

    public final com.lorledor.common.view.AvatarImageView avatar;
    public final android.widget.TextView content;
    public final android.widget.ImageView levelBadge;
    public final com.lorledor.common.view.NickNameView nickName;
    public final android.widget.TextView replyNickName;
    public final android.widget.TextView addTime;
    /**
     * Bound to no data; the subclass maps its id explicitly into slot 7 so it is still reachable
     * here.
     */
    public final android.view.View clickerUser;

    @Bindable
    public com.lorledor.dynamic.entity.Reply mBean;

    /**
     * Parameter order differs from field order. clickerUser comes first, matching slot 7, followed
     * by slots 1, 5, 2, 4, 6 and 3 in the subclass.
     */
    public ItemDynamicReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View clickerUser
        , com.lorledor.common.view.AvatarImageView avatar
        , android.widget.TextView content
        , com.lorledor.common.view.NickNameView nickName
        , android.widget.TextView replyNickName
        , android.widget.TextView addTime
        , android.widget.ImageView levelBadge) {
        // The local field count is passed through; the subclass passes 0, so no observable fields
        // are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickerUser = clickerUser;
        this.avatar = avatar;
        this.content = content;
        this.nickName = nickName;
        this.replyNickName = replyNickName;
        this.addTime = addTime;
        this.levelBadge = levelBadge;
    }
    public abstract void setBean(com.lorledor.dynamic.entity.Reply Bean);
    public com.lorledor.dynamic.entity.Reply getBean() {
        return mBean;
    }
    public static ItemDynamicReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the overload that performs the inflation and
        // the cast.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDynamicReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDynamicReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamicReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDynamicReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_reply, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemDynamicReplyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return (ItemDynamicReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_reply, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemDynamicReplyBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes it belongs to this
        // layout.
        return (ItemDynamicReplyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dynamic_reply);
    }

}
