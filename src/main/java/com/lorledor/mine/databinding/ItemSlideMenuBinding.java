/*
 * Declares the name and the Drawable res shown by the item_slide_menu layout, with getters for the
 * stored values and static inflate and bind entry points. The setters are abstract. The concrete
 * class puts name into the text of its one view and res into that view's start drawable.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemSlideMenuBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public String name;

  @Bindable
  public android.graphics.drawable.Drawable res;

  /**
   * No view fields are kept here; the subclass holds its own reference to the single text view.
   */
  public ItemSlideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  public abstract void setRes(@Nullable android.graphics.drawable.Drawable res);

  @Nullable
  public android.graphics.drawable.Drawable getRes() {
    return res;
  }

  /**
   * Defaults the component, then inflates item_slide_menu into root.
   */
  @NonNull
  public static ItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideMenuBinding>inflateInternal(inflater, R.layout.item_slide_menu, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is unattached and the caller must add it.
   */
  @NonNull
  public static ItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlideMenuBinding>inflateInternal(inflater, R.layout.item_slide_menu, null, false, component);
  }

  @NonNull
  public static ItemSlideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general binding for item_slide_menu, which is cast here.
   */
  @Deprecated
  @NonNull
  public static ItemSlideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSlideMenuBinding)bind(component, view, R.layout.item_slide_menu);
  }
}
