/*
 * Declares the typed binding for the fragment_fans_list layout. It holds a FansMsgViewModel, which
 * the concrete subclass forwards to its included list layout. The inflate and bind overloads
 * resolve to inflateInternal or bind with this layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.viewmodel.FansMsgViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentFansListBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewModel, null until then; getViewModel returns this
   * reference unchanged.
   */
  @Bindable
  public FansMsgViewModel mViewModel;

  public FragmentFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PsnToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(FansMsgViewModel viewModel);

  public FansMsgViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFansListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFansListBinding>inflateInternal(inflater, R.layout.fragment_fans_list, root, attachToRoot, component);
  }

  public static FragmentFansListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentFansListBinding>inflateInternal(inflater, R.layout.fragment_fans_list, null, false, component);
  }

  public static FragmentFansListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansListBinding bind(View view, Object component) {
    // The view should be the root of an inflated fragment_fans_list layout, because the result is
    // cast to this type.
    return (FragmentFansListBinding)bind(component, view, R.layout.fragment_fans_list);
  }
}
