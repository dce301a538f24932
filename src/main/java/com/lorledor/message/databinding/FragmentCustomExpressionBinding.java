/*
 * Declares the typed binding for the fragment_custom_expression layout. It holds a list of
 * Expression items that the concrete subclass pushes into the layout. All the static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind, called with this layout's
 * resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class FragmentCustomExpressionBinding extends ViewDataBinding {
  /**
   * Holds the last list passed to setItems and is null until then; getItems returns this same
   * reference as it is.
   */
  @Bindable
  public java.util.List<com.lorledor.message.entity.Expression> mItems;

  public FragmentCustomExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(java.util.List<com.lorledor.message.entity.Expression> items);

  public java.util.List<com.lorledor.message.entity.Expression> getItems() {
    return mItems;
  }

  public static FragmentCustomExpressionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomExpressionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<FragmentCustomExpressionBinding>inflateInternal(inflater, R.layout.fragment_custom_expression, root, attachToRoot, component);
  }

  public static FragmentCustomExpressionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomExpressionBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentCustomExpressionBinding>inflateInternal(inflater, R.layout.fragment_custom_expression, null, false, component);
  }

  public static FragmentCustomExpressionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomExpressionBinding bind(View view, Object component) {
    // The view is expected to be the root of an inflated fragment_custom_expression layout,
    // because the result is cast to this type.
    return (FragmentCustomExpressionBinding)bind(component, view, R.layout.fragment_custom_expression);
  }
}
