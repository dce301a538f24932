/*
 * Declares the typed binding for the photo-item layout, holding the image view and two bindable
 * variables, a photo bean and a corner count, whose setters the subclass implements. Static
 * inflate and bind helpers create or attach the binding through R.layout.item_dynamic_photo_item.
 * They use the default binding component unless one is passed.
 */
package com.lorledor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemDynamicPhotoItemBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView image;

    @Bindable
    public com.lorledor.dynamic.entity.ItemPhoto mBean;
    @Bindable
    public Integer corner;

    public ItemDynamicPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setBean(com.lorledor.dynamic.entity.ItemPhoto Bean);
    public com.lorledor.dynamic.entity.ItemPhoto getBean() {
        return mBean;
    }
    public abstract void setCorner(java.lang.Integer Corner);
    public Integer getCorner() {
        return corner;
    }
    public static ItemDynamicPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload, which inflates
        // the layout and casts the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDynamicPhotoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemDynamicPhotoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamicPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDynamicPhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_photo_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemDynamicPhotoItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemDynamicPhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_photo_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemDynamicPhotoItemBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (ItemDynamicPhotoItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dynamic_photo_item);
    }

}
