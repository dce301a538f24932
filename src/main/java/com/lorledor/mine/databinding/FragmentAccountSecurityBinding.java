/*
 * Gives typed access to text views of the fragment_account_security layout and holds a bindable
 * AccountSecurityViewModel. Static factories inflate that layout or bind an existing view to it.
 * Overloads without a component use DataBindingUtil's default component before calling
 * ViewDataBinding.inflateInternal or bind. The subclass reads nothing from the view model, so
 * binding it never changes these views.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.viewmodel.AccountSecurityViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvFuckOff;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Held for getViewModel only; setting it triggers no view update.
   */
  @Bindable
  public AccountSecurityViewModel mViewModel;

  /**
   * Receives the views the subclass has located in the inflated tree.
   */
  public FragmentAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PsnToolbar toolBar, TextView tvAuth, TextView tvAuthState, TextView tvFuckOff,
      TextView tvPhone, TextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuth = tvAuth;
    this.tvAuthState = tvAuthState;
    this.tvFuckOff = tvFuckOff;
    this.tvPhoneNum = tvPhoneNum;
  }

  /**
   * Implemented by the subclass, which stores the value without marking anything dirty.
   */
  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, null, false, component);
  }

  public static FragmentAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from fragment_account_security; the result is cast to
    // this type.
    return (FragmentAccountSecurityBinding)bind(component, view, R.layout.fragment_account_security);
  }
}
