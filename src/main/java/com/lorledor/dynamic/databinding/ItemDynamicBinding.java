/*
 * Declares the item_dynamic layout's view references and its two bindable variables, a
 * DynamicItemBinder and a Dynamic entity. An implementing subclass supplies setBinder and setBean
 * and turns them into view updates. Callers get an instance from the static methods. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, and the component overloads
 * inflate or bind R.layout.item_dynamic through ViewDataBinding.
 */
package com.lorledor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;
import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.dynamic.binders.DynamicItemBinder;
import com.lorledor.dynamic.entity.Dynamic;
import com.lorledor.dynamic.view.MoreTextView;

import com.lorledor.party.R;

public abstract class ItemDynamicBinding extends ViewDataBinding {
    public final View clicker;

    public final AvatarImageView icon;

    public final ImageView likeIcon;

    public final View likeClickArea;

    public final LottieAnimationView likeIconAnim;

    public final RecyclerView list;

    public final TextView tvContent;

    public final TextView tvLikeCount;

    public final MoreTextView tvMore;

    public final NickNameView tvName;

    public final BLTextView tvType;

    public final TextView tvUserPublish;

    /**
     * Change this through setBinder, which also flags the change for a rebind; assigning the field
     * directly updates no view.
     */
    @Bindable
    public DynamicItemBinder mBinder;

    /**
     * As with mBinder, set this through setBean so that the avatar, name, texts and like state are
     * bound again.
     */
    @Bindable
    public Dynamic mBean;

    /**
     * Each view reference is stored as passed. _localFieldCount goes to ViewDataBinding as the
     * number of observables the subclass tracks.
     */
    public ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View clicker, AvatarImageView icon, ImageView likeIcon, View likeClickArea,
            LottieAnimationView likeIconAnim, RecyclerView list, TextView tvContent,
            TextView tvLikeCount, MoreTextView tvMore, ImageView tvMoreRed, NickNameView tvName,
            BLTextView tvType, TextView tvUserPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clicker = clicker;
        this.icon = icon;
        this.likeIcon = likeIcon;
        this.likeClickArea = likeClickArea;
        this.likeIconAnim = likeIconAnim;
        this.list = list;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvType = tvType;
        this.tvUserPublish = tvUserPublish;
    }

    public abstract void setBinder(DynamicItemBinder binder);

    public DynamicItemBinder getBinder() {
        return mBinder;
    }

    public abstract void setBean(Dynamic bean);

    public Dynamic getBean() {
        return mBean;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the row is not added
     * to it.
     */
    public static ItemDynamicBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, which must come from item_dynamic.
     */
    public static ItemDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for its root.
        return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemDynamicBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
    }

    @Deprecated
    public static ItemDynamicBinding bind(View view, Object component) {
        return bind(component, view, R.layout.item_dynamic);
    }
}
