/*
 * Holds typed references to the four views of the item_fans layout and to the Fans entity bound to
 * them, plus static inflate and bind entry points. The view fields are final and set once by the
 * constructor. The subclass must supply setBean, which stores the entity and schedules the views'
 * update.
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

public abstract class ItemFansBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.lorledor.common.view.SubscribeButton subscribeButton;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatarView;

  @NonNull
  public final android.widget.TextView noteView;

  @NonNull
  public final com.lorledor.common.view.NickNameView nickNameView;

  @Bindable
  public com.lorledor.mine.entity.Fans mBean;

  /**
   * The subclass passes its view references in after pulling them from its mapped bindings array.
   */
  public ItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorledor.common.view.SubscribeButton subscribeButton,
      com.facebook.drawee.view.SimpleDraweeView avatarView, android.widget.TextView noteView,
      com.lorledor.common.view.NickNameView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
    this.avatarView = avatarView;
    this.noteView = noteView;
    this.nickNameView = nickNameView;
  }

  public abstract void setBean(@Nullable com.lorledor.mine.entity.Fans Bean);

  @Nullable
  public com.lorledor.mine.entity.Fans getBean() {
    return mBean;
  }

  /**
   * Defaults the component and delegates to the four-argument overload, which inflates item_fans
   * into root.
   */
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller places the returned root
   * itself.
   */
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, null, false, component);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning the binding made for item_fans.
   */
  @Deprecated
  @NonNull
  public static ItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansBinding)bind(component, view, R.layout.item_fans);
  }
}
