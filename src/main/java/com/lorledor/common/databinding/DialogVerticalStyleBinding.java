/*
 * Declares the binding for the dialog_vertical_style layout. It holds four TextViews (title,
 * content, positive and negative) and four bindable strings that the concrete subclass's setters
 * fill. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.dialog_vertical_style. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lorledor.common.databinding;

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

public abstract class DialogVerticalStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Writing these public fields directly skips the dirty bit that the setters raise, so the views
   * would not change on the next pass.
   */
  @Bindable
  public String content;

  @Bindable
  public String title;

  @Bindable
  public String positive;

  @Bindable
  public String negative;

  /**
   * The subclass locates the views before this runs; the local field count tells the base class
   * how many observable fields may be watched.
   */
  public DialogVerticalStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView negativeText, TextView positiveText, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the TextView changes on
   * the next executeBindings, not during this call.
   */
  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);

  public abstract void setPositive(@Nullable String positive);

  public abstract void setNegative(@Nullable String negative);

  /**
   * Returns the last value set, which may be null.
   */
  @Nullable
  public String getContent() {
    return content;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getPositive() {
    return positive;
  }

  @Nullable
  public String getNegative() {
    return negative;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated view is
   * also added to it.
   */
  @NonNull
  public static DialogVerticalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerticalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerticalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached view tree and must add it
    // somewhere itself.
    return ViewDataBinding.<DialogVerticalStyleBinding>inflateInternal(inflater, R.layout.dialog_vertical_style, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogVerticalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerticalStyleBinding>inflateInternal(inflater, R.layout.dialog_vertical_style, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from dialog_vertical_style instead of inflating a new one.
   */
  public static DialogVerticalStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerticalStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVerticalStyleBinding)bind(component, view, R.layout.dialog_vertical_style);
  }
}
