/*
 * Declares the bindable amount and name values for the include_user_follow layout, plus the static
 * inflate and bind entry points that create the binding. The setters are abstract, so the concrete
 * class decides how a new value reaches the views. The getters only return the stored fields.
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

import com.lorledor.party.R;

public abstract class IncludeUserFollowBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public Integer amount;

  @Bindable
  public String name;

  public IncludeUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAmount(@Nullable Integer amount);

  @Nullable
  public Integer getAmount() {
    return amount;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  /**
   * Uses the default DataBindingComponent and leaves the inflation to the four-argument overload.
   */
  @NonNull
  public static IncludeUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeUserFollowBinding>inflateInternal(inflater, R.layout.include_user_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static IncludeUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeUserFollowBinding>inflateInternal(inflater, R.layout.include_user_follow, null, false, component);
  }

  @NonNull
  public static IncludeUserFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this layout's binding, and the result is cast because the
    // base method returns a general binding.
    return (IncludeUserFollowBinding)bind(component, view, R.layout.include_user_follow);
  }
}
