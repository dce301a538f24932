/*
 * Declares the typed handle for the include_publish_info_title layout. It exposes no views and is
 * driven only by five bindable values: a step title, a label, a subtitle, a back action and a flag
 * for showing the label. Each value has a getter that returns the stored field and an abstract
 * setter. The implementation's setter stores the value, marks it dirty and requests a rebind, so
 * callers set values and let the binding redraw.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import com.lorledor.party.R;
import kotlin.jvm.functions.Function0;

public abstract class IncludePublishInfoTitleBinding extends ViewDataBinding {
  @Bindable
  public String mStepTitle;

  @Bindable
  public String mLabel;

  @Bindable
  public String mSubTitle;

  /**
   * A no-argument callback returning Unit. The implementation hands it to the label view as that
   * view's click action.
   */
  @Bindable
  public Function0<Unit> mBackTo;

  /**
   * Boxed so it can be null. The implementation treats null as false, which hides the label.
   */
  @Bindable
  public Boolean mLabelShow;

  public IncludePublishInfoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStepTitle(@Nullable String stepTitle);

  @Nullable
  public String getStepTitle() {
    return mStepTitle;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setBackTo(@Nullable Function0<Unit> backTo);

  @Nullable
  public Function0<Unit> getBackTo() {
    return mBackTo;
  }

  public abstract void setLabelShow(@Nullable Boolean labelShow);

  @Nullable
  public Boolean getLabelShow() {
    return mLabelShow;
  }

  @NonNull
  public static IncludePublishInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePublishInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePublishInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePublishInfoTitleBinding>inflateInternal(inflater, R.layout.include_publish_info_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludePublishInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return ViewDataBinding.<IncludePublishInfoTitleBinding>inflateInternal(inflater, R.layout.include_publish_info_title, null, false, component);
  }

  public static IncludePublishInfoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePublishInfoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, for example one included inside a parent
    // layout.
    return (IncludePublishInfoTitleBinding)bind(component, view, R.layout.include_publish_info_title);
  }
}
