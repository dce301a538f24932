/*
 * Gives typed access to the views of the fragment_about layout and holds two bindable variables:
 * the AboutFragment as ui and an AboutViewModel. Static factories inflate that layout or bind an
 * existing view. Overloads lacking a component fall back to DataBindingUtil's default component
 * before reaching ViewDataBinding.inflateInternal or bind. The subclass takes click handlers from
 * ui and the version text from the view model.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.ui.AboutFragment;
import com.lorledor.mine.viewmodel.AboutViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvVersion;

  /**
   * Source of the click actions for the item texts; set through setUi in the subclass and may be
   * null.
   */
  @Bindable
  public AboutFragment mUi;

  /**
   * Supplies the version text; set through setViewModel and may be null.
   */
  @Bindable
  public AboutViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, ImageView ivLogo, PsnToolbar toolBar, View topDivider, TextView tvItem1,
      TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.topDivider = topDivider;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvVersion = tvVersion;
  }

  /**
   * Implemented by the subclass, which marks the ui bit dirty and schedules a rebind.
   */
  public abstract void setUi(@Nullable AboutFragment ui);

  @Nullable
  public AboutFragment getUi() {
    return mUi;
  }

  /**
   * Implemented by the subclass, which marks the view-model bit dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from fragment_about; the base result is cast to this
    // type.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
