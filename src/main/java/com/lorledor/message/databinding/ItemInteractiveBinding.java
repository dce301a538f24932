/*
 * Wraps an interactive-notice row, exposing the avatar, image, icon, title, time, nickname and
 * content views along with the Interactive bean that fills them. The static factories either
 * inflate R.layout.item_interactive or attach to a view already built from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. setBean is left to
 * a subclass, and getBean only returns whatever is in mBean.
 */
package com.lorledor.message.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.message.entity.Interactive;

import com.lorledor.party.R;

public abstract class ItemInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @NonNull
  public final NickNameView nickName;

  @NonNull
  public final TextView content;

  /**
   * Null until a subclass's setBean stores a value, and getBean returns it unchanged.
   */
  @Bindable
  public Interactive mBean;

  /**
   * The view arguments follow the order a subclass passes them in, so that order must stay in step
   * with the parameters.
   */
  public ItemInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space guideline, Space guideline2, AvatarImageView avatar, SimpleDraweeView image,
      ImageView icon, TextView title, TextView time, NickNameView nickName, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.image = image;
    this.icon = icon;
    this.title = title;
    this.time = time;
    this.nickName = nickName;
    this.content = content;
  }

  /**
   * Abstract, so each subclass decides how a new bean reaches the views. Only mBean is read back
   * by getBean.
   */
  public abstract void setBean(@Nullable Interactive bean);

  @Nullable
  public Interactive getBean() {
    return mBean;
  }

  @NonNull
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_interactive. The view is attached only when attachToRoot is true and
    // a root is given.
    return ViewDataBinding.<ItemInteractiveBinding>inflateInternal(inflater, R.layout.item_interactive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root in a
   * view tree.
   */
  @NonNull
  @Deprecated
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInteractiveBinding>inflateInternal(inflater, R.layout.item_interactive, null, false, component);
  }

  /**
   * Attaches to a view already inflated from R.layout.item_interactive instead of inflating
   * another one, and casts the result to this type.
   */
  public static ItemInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInteractiveBinding)bind(component, view, R.layout.item_interactive);
  }
}
