/*
 * Declares a single bindable String for the item_user_tag layout, kept in mBean, with static
 * inflate and bind entry points. setBean is abstract, so how the tag text reaches the views
 * depends on the subclass. getBean returns the stored value, which stays null until set.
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

public abstract class ItemUserTagBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public String mBean;

  /**
   * The base receives the root and the local field count; this class keeps no view references.
   */
  public ItemUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable String Bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  /**
   * Defaults the component and inflates item_user_tag into root.
   */
  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserTagBinding>inflateInternal(inflater, R.layout.item_user_tag, root, attachToRoot, component);
  }

  /**
   * Passing no parent leaves the root unattached, for the caller to place.
   */
  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserTagBinding>inflateInternal(inflater, R.layout.item_user_tag, null, false, component);
  }

  @NonNull
  public static ItemUserTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding that the base bind returns for item_user_tag.
   */
  @Deprecated
  @NonNull
  public static ItemUserTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserTagBinding)bind(component, view, R.layout.item_user_tag);
  }
}
