/*
 * Gives typed access to the phone login layout. It holds the phone field, login button and the two
 * legal-text views, plus two bindable variables: isHuawei and the view model. Callers obtain it
 * through inflate or bind and then set the variables. The concrete subclass stores each one and
 * schedules the pass that updates the views. Each static overload reaches the library's
 * inflateInternal or bind with the login_phone_fragment layout, and uses the default binding
 * component when none is passed.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.viewmodel.LoginPhoneViewModel;

import com.lorledor.party.R;

public abstract class LoginPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView protocolText;

  /**
   * A boxed Boolean that may be null. The subclass unboxes null as false when it chooses the
   * padding, checkbox visibility and label.
   */
  @Bindable
  public Boolean mIsHuawei;

  /**
   * The subclass reads verifyEnabled, phoneField and onPhoneChanged from this view model.
   */
  @Bindable
  public LoginPhoneViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount reserves the observable
   * slots the subclass registers.
   */
  public LoginPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, TextView tvBack, TextView loginButton, TextView privacyText,
      TextView protocolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.loginButton = loginButton;
    this.privacyText = privacyText;
    this.protocolText = protocolText;
  }

  public abstract void setIsHuawei(@Nullable Boolean isHuawei);

  @Nullable
  public Boolean getIsHuawei() {
    return mIsHuawei;
  }

  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPhoneFragmentBinding>inflateInternal(inflater, R.layout.login_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPhoneFragmentBinding>inflateInternal(inflater, R.layout.login_phone_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from login_phone_fragment rather than inflating again.
   */
  public static LoginPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginPhoneFragmentBinding)bind(component, view, R.layout.login_phone_fragment);
  }
}
