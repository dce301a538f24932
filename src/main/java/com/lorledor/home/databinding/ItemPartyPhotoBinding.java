/*
 * Declares the typed binding for R.layout.item_party_photo, which holds one nullable String
 * variable, mBean, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Each overload without a component supplies DataBindingUtil's default
 * component and forwards to the overload that takes one. The subclass implements setBean.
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

public abstract class ItemPartyPhotoBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setBean. getBean returns it as is, null included.
   */
  @Bindable
  public String mBean;

  public ItemPartyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPartyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_party_photo into root, attaching it only when attachToRoot is
    // true, and returns the binding created for the inflated root.
    return ViewDataBinding.<ItemPartyPhotoBinding>inflateInternal(inflater,
        R.layout.item_party_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPartyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view without adding it to any
    // ViewGroup.
    return ViewDataBinding.<ItemPartyPhotoBinding>inflateInternal(inflater, R.layout.item_party_photo, null, false, component);
  }

  public static ItemPartyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view already inflated from item_party_photo,
    // and the result is narrowed to this type.
    return (ItemPartyPhotoBinding)bind(component, view, R.layout.item_party_photo);
  }
}
