/*
 * Declares the typed binding for the fragment_interactive layout. It holds an
 * InteractiveViewModel, which the concrete subclass hands on to its included list layout. The
 * inflate and bind overloads resolve to inflateInternal or bind with this layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.viewmodel.InteractiveViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentInteractiveBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewModel, null until then; getViewModel returns this
   * reference unchanged.
   */
  @Bindable
  public InteractiveViewModel mViewModel;

  public FragmentInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PsnToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(InteractiveViewModel viewModel);

  public InteractiveViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInteractiveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractiveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInteractiveBinding>inflateInternal(inflater, R.layout.fragment_interactive, root, attachToRoot, component);
  }

  public static FragmentInteractiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractiveBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentInteractiveBinding>inflateInternal(inflater, R.layout.fragment_interactive, null, false, component);
  }

  public static FragmentInteractiveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractiveBinding bind(View view, Object component) {
    // The view should be the root of an inflated fragment_interactive layout, because the result
    // is cast to this type.
    return (FragmentInteractiveBinding)bind(component, view, R.layout.fragment_interactive);
  }
}
