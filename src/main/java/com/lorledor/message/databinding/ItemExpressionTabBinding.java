/*
 * Wraps one expression tab view bound to a URL string; it exposes no view fields, only mUrl and
 * its accessors. The static factories either inflate R.layout.item_expression_tab or attach to a
 * view already built from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before deferring to the deprecated ones. A subclass
 * supplies setUrl, and it must store the string in mUrl for getUrl to return it.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemExpressionTabBinding extends ViewDataBinding {
  /**
   * Null until setUrl runs, and getUrl returns it as is.
   */
  @Bindable
  public String mUrl;

  public ItemExpressionTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setUrl(@Nullable String url);

  @NonNull
  public static ItemExpressionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpressionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_expression_tab. With a null root and attachToRoot false, the view
    // comes back unattached.
    return ViewDataBinding.<ItemExpressionTabBinding>inflateInternal(inflater, R.layout.item_expression_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpressionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpressionTabBinding>inflateInternal(inflater, R.layout.item_expression_tab, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from R.layout.item_expression_tab and casts the result
   * to this type, without inflating anything.
   */
  public static ItemExpressionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpressionTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpressionTabBinding)bind(component, view, R.layout.item_expression_tab);
  }
}
