/*
 * Declares the binding for the more content layout, which exposes no named child views and has a
 * single bindable variable: a fragment stored as ui. The concrete subclass reads what it needs
 * from that fragment. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.input_fragment_more_content and return the subclass instance.
 */
package com.lorledor.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.input.fragment.MoreContentFragment;

import com.lorledor.party.R;

public abstract class InputFragmentMoreContentBinding extends ViewDataBinding {
  @Bindable
  public MoreContentFragment mUi;

  /**
   * Takes no view arguments; the subclass picks its one view out of the mapped array itself.
   */
  public InputFragmentMoreContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUi(@Nullable MoreContentFragment ui);

  @Nullable
  public MoreContentFragment getUi() {
    return mUi;
  }

  @NonNull
  public static InputFragmentMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component; the parentless overload below inflates
    // detached, with parent null and attachToParent false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFragmentMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InputFragmentMoreContentBinding>inflateInternal(inflater, R.layout.input_fragment_more_content, parent, attachToParent, component);
}

  @NonNull
  public static InputFragmentMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFragmentMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputFragmentMoreContentBinding>inflateInternal(inflater, R.layout.input_fragment_more_content, null, false, component);
  }

  public static InputFragmentMoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputFragmentMoreContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated input_fragment_more_content layout for the cast to
    // hold.
    return (InputFragmentMoreContentBinding)bind(component, view, R.layout.input_fragment_more_content);
  }
}
