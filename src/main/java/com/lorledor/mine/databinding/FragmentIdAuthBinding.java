/*
 * Declares the typed holder for the fragment_id_auth layout, which exposes no view fields and
 * carries two variables: an AuthFaceIdFragment as ui and an IdAuthViewModel. The subclass
 * implements both setters, and the getters here return the stored fields. The static overloads
 * follow the usual pattern: the short forms add DataBindingUtil's default component and forward to
 * the deprecated ones, which pass R.layout.fragment_id_auth to ViewDataBinding.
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

import com.lorledor.mine.ui.AuthFaceIdFragment;
import com.lorledor.mine.viewmodel.IdAuthViewModel;

import com.lorledor.party.R;

public abstract class FragmentIdAuthBinding extends ViewDataBinding {
  @Bindable
  public AuthFaceIdFragment mUi;

  @Bindable
  public IdAuthViewModel mViewModel;

  /**
   * No views are passed in; the subclass keeps its own references to the bound views.
   */
  public FragmentIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation flags the ui bit and requests a rebind, so the click actions read from ui
   * are applied again.
   */
  public abstract void setUi(@Nullable AuthFaceIdFragment ui);

  @Nullable
  public AuthFaceIdFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable IdAuthViewModel viewModel);

  @Nullable
  public IdAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdAuthBinding>inflateInternal(inflater, R.layout.fragment_id_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIdAuthBinding>inflateInternal(inflater, R.layout.fragment_id_auth, null, false, component);
  }

  public static FragmentIdAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast means the view must have been inflated from fragment_id_auth.
    return (FragmentIdAuthBinding)bind(component, view, R.layout.fragment_id_auth);
  }
}
