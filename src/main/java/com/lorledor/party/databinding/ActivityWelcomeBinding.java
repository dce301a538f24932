/*
 * Gives activity_welcome a typed binding: the open-button TextView and the pager as fields, and
 * viewModel and btnVisible as bindable variables whose setters the subclass supplies and whose
 * getters return the stored value. The static inflate and bind overloads build or attach a binding
 * for R.layout.activity_welcome, using DataBindingUtil's default component when none is given.
 */
package com.lorledor.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.party.R;
import com.lorledor.party.viewmodel.WelcomeViewModel;

/**
 * Binding for activity_welcome: the splash pager, fed from viewModel.drawables, and the open button,
 * shown while btnVisible is true.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * A Boolean object, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mBtnVisible;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpen, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpen = tvOpen;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    // Returns the last value set, null before any setViewModel.
    return mViewModel;
  }

  public abstract void setBtnVisible(@Nullable Boolean btnVisible);

  @Nullable
  public Boolean getBtnVisible() {
    return mBtnVisible;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_welcome; the returned binding's class is chosen by the app mapper from the
    // root's tag.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from activity_welcome with its expected tag.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
