/*
 * Declares the bound view and the bean variable of the unknown-message row, and gives static
 * inflate and bind entry points that all resolve to R.layout.item_unknown_message. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take one.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

import io.rong.imlib.model.UnknownMessage;

public abstract class ItemUnknownMessageBinding extends ViewDataBinding {
  /**
   * The TextView the subclass found in the inflated layout; the constructor is its only writer.
   */
  @NonNull
  public final TextView contentView;

  /**
   * Public, unlike the protected fields of the text and voice bindings, so code may assign mBean
   * directly without going through setBean.
   */
  @Bindable
  public UnknownMessage mBean;

  public ItemUnknownMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setBean(@Nullable UnknownMessage bean);

  @Nullable
  public UnknownMessage getBean() {
    return mBean;
  }

  @NonNull
  @Deprecated
  public static ItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnknownMessageBinding>inflateInternal(inflater, R.layout.item_unknown_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemUnknownMessageBinding>inflateInternal(inflater, R.layout.item_unknown_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUnknownMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ItemUnknownMessageBinding)bind(component, view, R.layout.item_unknown_message);
  }

  @NonNull
  public static ItemUnknownMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
