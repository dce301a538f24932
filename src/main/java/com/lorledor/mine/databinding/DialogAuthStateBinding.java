/*
 * Declares typed view references and a bindable AuthDialogUIModel for the dialog_auth_state
 * layout. It also offers static factories that inflate that layout or bind an already inflated
 * view to it. Each factory without a component argument passes DataBindingUtil's default component
 * to its overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_auth_state. The concrete subclass implements setBean and fills the views from
 * mBean when bindings execute.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.mine.entity.AuthDialogUIModel;

import com.lorledor.party.R;

public abstract class DialogAuthStateBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnReAuth;

  @NonNull
  public final View bgView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvThirdTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current model, written by setBean in the subclass and read back by getBean and
   * executeBindings; may be null.
   */
  @Bindable
  public AuthDialogUIModel mBean;

  /**
   * Receives views the subclass has already located in the inflated tree. The local field count is
   * handed to ViewDataBinding, which uses it to track observable fields.
   */
  public DialogAuthStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnReAuth, View bgView, Space spacer, ImageView ivCover, TextView tvSubTitle,
      TextView tvThirdTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReAuth = btnReAuth;
    this.bgView = bgView;
    this.spacer = spacer;
    this.ivCover = ivCover;
    this.tvSubTitle = tvSubTitle;
    this.tvThirdTitle = tvThirdTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable AuthDialogUIModel bean);

  @Nullable
  public AuthDialogUIModel getBean() {
    return mBean;
  }

  @NonNull
  public static DialogAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DialogAuthStateBinding>inflateInternal(inflater, R.layout.dialog_auth_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthStateBinding>inflateInternal(inflater, R.layout.dialog_auth_state, null, false, component);
  }

  public static DialogAuthStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from dialog_auth_state; the base result is cast to this
    // type.
    return (DialogAuthStateBinding)bind(component, view, R.layout.dialog_auth_state);
  }
}
