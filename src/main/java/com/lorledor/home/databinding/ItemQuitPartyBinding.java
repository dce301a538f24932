/*
 * Declares the typed binding for R.layout.item_quit_party, with one nullable String variable,
 * mBean, and static factories that inflate the layout or bind a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component on to the ones that take
 * it. setBean is left to the subclass.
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

public abstract class ItemQuitPartyBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setBean and returned unchanged by getBean. It may be null.
   */
  @Bindable
  public String mBean;

  public ItemQuitPartyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static ItemQuitPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuitPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuitPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_quit_party into root, adding it to root only when attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<ItemQuitPartyBinding>inflateInternal(inflater,
        R.layout.item_quit_party, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuitPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the new view unattached.
    return ViewDataBinding.<ItemQuitPartyBinding>inflateInternal(inflater, R.layout.item_quit_party, null, false, component);
  }

  public static ItemQuitPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuitPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view inflated from item_quit_party, and the
    // result is narrowed to this type.
    return (ItemQuitPartyBinding)bind(component, view, R.layout.item_quit_party);
  }
}
