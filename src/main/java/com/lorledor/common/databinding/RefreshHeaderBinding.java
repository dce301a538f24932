/*
 * Declares the binding for the refresh_header layout, which exposes a progress ImageView and a
 * refresh TextView and has no bindable variables. Every static inflate and bind overload reaches
 * inflateInternal or bind with R.layout.refresh_header. DataBindingUtil's default component is
 * used when the caller passes none.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class RefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView refreshText;

  /**
   * The subclass passes zero observable fields, since nothing in this header is bound to data.
   */
  public RefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progressImage, TextView refreshText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressImage = progressImage;
    this.refreshText = refreshText;
  }

  /**
   * With attachToRoot true, the inflated header is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<RefreshHeaderBinding>inflateInternal(inflater, R.layout.refresh_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshHeaderBinding>inflateInternal(inflater, R.layout.refresh_header, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from refresh_header instead of creating a new one.
   */
  public static RefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RefreshHeaderBinding)bind(component, view, R.layout.refresh_header);
  }
}
