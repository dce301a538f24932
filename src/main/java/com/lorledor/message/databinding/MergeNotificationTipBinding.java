/*
 * Base binding for the notification tip layout, offering static inflate and bind entry points that
 * all resolve to R.layout.merge_notification_tip. It declares no variables. The overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take one.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class MergeNotificationTipBinding extends ViewDataBinding {
  public MergeNotificationTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationTip, TextView switcher) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  @Deprecated
  public static MergeNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view goes into root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<MergeNotificationTipBinding>inflateInternal(inflater, R.layout.merge_notification_tip, root, attachToRoot, component);
  }

  @NonNull
  public static MergeNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeNotificationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<MergeNotificationTipBinding>inflateInternal(inflater, R.layout.merge_notification_tip, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MergeNotificationTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (MergeNotificationTipBinding)bind(component, view, R.layout.merge_notification_tip);
  }

  @NonNull
  public static MergeNotificationTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
