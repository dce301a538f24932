/*
 * Declares the typed view holder for the fragment_follows layout. It keeps references to the
 * indicator and the pager and carries a FansViewModel variable. It also offers static inflate and
 * bind entry points. The non-deprecated overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_follows. The concrete subclass supplies setViewModel and all binding work;
 * code here only stores the views and returns the current view model.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.view.SimpleIndicatorView;
import com.lorledor.mine.viewmodel.FansViewModel;

import com.lorledor.party.R;

public abstract class FragmentFollowsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleIndicatorView indicatorView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public FansViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields may later be registered.
   */
  public FragmentFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleIndicatorView indicatorView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FansViewModel viewModel);

  @Nullable
  public FansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowsBinding>inflateInternal(inflater, R.layout.fragment_follows, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no parent layout params and is
    // left for the caller to add to a container.
    return ViewDataBinding.<FragmentFollowsBinding>inflateInternal(inflater, R.layout.fragment_follows, null, false, component);
  }

  public static FragmentFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must come from R.layout.fragment_follows.
    return (FragmentFollowsBinding)bind(component, view, R.layout.fragment_follows);
  }
}
