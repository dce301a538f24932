/*
 * Wraps an image-message view whose single exposed view, image, is also the root the layout
 * inflates to. It declares no bindable variable, so callers set the image content on the field
 * themselves. The static factories either inflate R.layout.item_image_message or attach to a view
 * already built from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.view.FixRadiusDraweeView;

import com.lorledor.party.R;

public abstract class ItemImageMessageBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it is the FixRadiusDraweeView taken from the layout.
   */
  @NonNull
  public final FixRadiusDraweeView image;

  public ItemImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixRadiusDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_image_message. The view is attached only when attachToRoot is true
    // and a root is given.
    return ViewDataBinding.<ItemImageMessageBinding>inflateInternal(inflater, R.layout.item_image_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageMessageBinding>inflateInternal(inflater, R.layout.item_image_message, null, false, component);
  }

  /**
   * Attaches to a view already inflated from R.layout.item_image_message and casts it, inflating
   * nothing new.
   */
  public static ItemImageMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageMessageBinding)bind(component, view, R.layout.item_image_message);
  }
}
