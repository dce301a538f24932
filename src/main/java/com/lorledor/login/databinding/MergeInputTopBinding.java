/*
 * Gives typed access to the merge_input_top layout: its name and title text views and two bindable
 * variables, a name string and a step number. Callers obtain it through inflate or bind, then call
 * setName and setStep. The subclass stores each value and schedules the pass that writes it into
 * the views. Each static overload reaches the library's inflateInternal or bind with this layout
 * id, and uses the default binding component when none is passed.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class MergeInputTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public String mName;

  /**
   * A boxed Integer that may be null. The subclass writes it into a text view followed by "/2".
   */
  @Bindable
  public Integer mStep;

  /**
   * No observable fields are bound, so the subclass passes 0 as _localFieldCount.
   */
  public MergeInputTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleText = titleText;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  @NonNull
  public static MergeInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeInputTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergeInputTopBinding>inflateInternal(inflater, R.layout.merge_input_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MergeInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeInputTopBinding>inflateInternal(inflater, R.layout.merge_input_top, null, false, component);
  }

  /**
   * Wraps views already inflated from merge_input_top.
   */
  public static MergeInputTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeInputTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (MergeInputTopBinding)bind(component, view, R.layout.merge_input_top);
  }
}
