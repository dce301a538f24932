/*
 * Typed handle to the views and the DynamicViewModel variable of the fragment_dynamic layout: a
 * tab indicator, a publish icon, a pager host and a ViewPager2. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_dynamic. That
 * route goes through the mapper to FragmentDynamicBindingImpl. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorledor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.view.FixViewPager2Host;
import com.lorledor.common.view.SimpleIndicatorView;
import com.lorledor.dynamic.viewmodel.DynamicViewModel;

import com.lorledor.party.R;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final SimpleIndicatorView tabIndicator;

  @NonNull
  public final ImageView publishIcon;

  @NonNull
  public final FixViewPager2Host pagerHost;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Held here for getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  public DynamicViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleIndicatorView tabIndicator, ImageView publishIcon, FixViewPager2Host pagerHost,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.publishIcon = publishIcon;
    this.pagerHost = pagerHost;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DynamicViewModel viewModel);

  @Nullable
  public DynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if view is not the tagged root of a fragment_dynamic inflation, because the tag check
    // in DataBinderMapperImpl.getDataBinder fails.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
