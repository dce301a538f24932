/*
 * Wraps one custom Expression item view: it holds the layout's image view and the Expression last
 * handed to setBean. The static factories either inflate R.layout.item_custom_expression or attach
 * to a view already built from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. A subclass
 * supplies setBean, and it must store the value in mBean for getBean to return it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.message.entity.Expression;

import com.lorledor.party.R;

public abstract class ItemCustomExpressionBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  /**
   * Stays null until setBean runs, and getBean hands it back unchanged, so callers must allow for
   * a null bean.
   */
  @Bindable
  public Expression mBean;

  public ItemCustomExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setBean(@Nullable Expression bean);

  @Nullable
  public Expression getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCustomExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_custom_expression. The view is attached only when attachToRoot is
    // true and a root is given.
    return ViewDataBinding.<ItemCustomExpressionBinding>inflateInternal(inflater, R.layout.item_custom_expression, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCustomExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root to a view tree itself.
    return ViewDataBinding.<ItemCustomExpressionBinding>inflateInternal(inflater, R.layout.item_custom_expression, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from R.layout.item_custom_expression instead of
   * inflating a new one, and casts the result to this type.
   */
  public static ItemCustomExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomExpressionBinding)bind(component, view, R.layout.item_custom_expression);
  }
}
