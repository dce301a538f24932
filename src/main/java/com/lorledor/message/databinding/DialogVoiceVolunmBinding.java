/*
 * Declares the binding for the dialog_voice_volunm layout: an icon, two text views and one
 * bindable Integer, mTopLimit, whose setter a subclass implements. Every static inflate and bind
 * overload passes R.layout.dialog_voice_volunm to ViewDataBinding, so the returned object can be
 * cast to this type. The shorter overloads just add DataBindingUtil's default component.
 */
package com.lorledor.message.databinding;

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

import com.lorledor.party.R;

public abstract class DialogVoiceVolunmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Read by the subclass's executeBindings; null is allowed and is treated as 0 there.
   */
  @Bindable
  public Integer mTopLimit;

  /**
   * The view parameters come in the order ivIcon, tvValue, tvTip, which differs from the field
   * order; the subclass passes them from its bindings array in exactly this order.
   */
  public DialogVoiceVolunmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvValue, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  /**
   * The shown implementation stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setTopLimit(@Nullable Integer topLimit);

  @Nullable
  public Integer getTopLimit() {
    return mTopLimit;
  }

  @NonNull
  public static DialogVoiceVolunmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceVolunmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceVolunmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVoiceVolunmBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_voice_volunm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceVolunmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogVoiceVolunmBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_voice_volunm, null, false, component);
  }

  public static DialogVoiceVolunmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceVolunmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view.
    return (DialogVoiceVolunmBinding)bind(component, view, R.layout.dialog_voice_volunm);
  }
}
