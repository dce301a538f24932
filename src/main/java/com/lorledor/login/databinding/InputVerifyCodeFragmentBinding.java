/*
 * Gives typed access to the verify-code screen layout. It holds the views the layout binds and two
 * bindable variables: the recipient text and the view model. Callers get an instance from inflate
 * or bind and then set the variables. The concrete subclass stores each value and schedules a pass
 * that writes it into the views. Every static overload ends in the library's inflateInternal or
 * bind with the input_verify_code_fragment layout, and uses the default binding component when
 * none is passed.
 */
package com.lorledor.login.databinding;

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

import com.lorledor.login.view.CaptchaInputView;
import com.lorledor.login.viewmodel.InputVerifyCodeViewModel;

import com.lorledor.party.R;

public abstract class InputVerifyCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CaptchaInputView captchaInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView sendToText;

  /**
   * Holds the last value given to setTo. getTo returns it, and the subclass reads it when it
   * formats the send-to line.
   */
  @Bindable
  public String mTo;

  /**
   * Holds the last view model given to setViewModel. The subclass reads its codeText field on each
   * pass that needs it.
   */
  @Bindable
  public InputVerifyCodeViewModel mViewModel;

  /**
   * The subclass looks up the views and passes them in here. _localFieldCount is how many
   * observable slots the base class reserves for change listeners.
   */
  public InputVerifyCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CaptchaInputView captchaInput, ImageView backIcon, TextView messageText, TextView sendToText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaInput = captchaInput;
    this.backIcon = backIcon;
    this.messageText = messageText;
    this.sendToText = sendToText;
  }

  public abstract void setTo(@Nullable String to);

  @Nullable
  public String getTo() {
    return mTo;
  }

  public abstract void setViewModel(@Nullable InputVerifyCodeViewModel viewModel);

  @Nullable
  public InputVerifyCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InputVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputVerifyCodeFragmentBinding>inflateInternal(inflater, R.layout.input_verify_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputVerifyCodeFragmentBinding>inflateInternal(inflater, R.layout.input_verify_code_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static InputVerifyCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputVerifyCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InputVerifyCodeFragmentBinding)bind(component, view, R.layout.input_verify_code_fragment);
  }
}
