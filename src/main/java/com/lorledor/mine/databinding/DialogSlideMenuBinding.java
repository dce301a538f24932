/*
 * Holds the three nested item_slide_menu bindings of the dialog_slide_menu layout. Static
 * factories inflate that layout or bind an existing view to it. Overloads without a component use
 * DataBindingUtil's default component before reaching ViewDataBinding.inflateInternal or bind. The
 * subclass fills each item's name and icon.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class DialogSlideMenuBinding extends ViewDataBinding {
  /**
   * Included items are exposed as bindings rather than views, so callers reach each item's views
   * through them.
   */
  @NonNull
  public final ItemSlideMenuBinding itemParty;

  @NonNull
  public final ItemSlideMenuBinding itemServer;

  @NonNull
  public final ItemSlideMenuBinding itemSetting;

  /**
   * Receives the three child bindings the subclass built from the include slots.
   */
  public DialogSlideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSlideMenuBinding itemParty, ItemSlideMenuBinding itemServer,
      ItemSlideMenuBinding itemSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParty = itemParty;
    this.itemServer = itemServer;
    this.itemSetting = itemSetting;
  }

  @NonNull
  public static DialogSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated layout.
    return ViewDataBinding.<DialogSlideMenuBinding>inflateInternal(inflater, R.layout.dialog_slide_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSlideMenuBinding>inflateInternal(inflater, R.layout.dialog_slide_menu, null, false, component);
  }

  public static DialogSlideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSlideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from dialog_slide_menu; the base result is cast to this
    // type.
    return (DialogSlideMenuBinding)bind(component, view, R.layout.dialog_slide_menu);
  }
}
