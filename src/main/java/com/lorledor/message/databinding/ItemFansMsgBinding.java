/*
 * Wraps one fans-message row, exposing the subscribe button, avatar, status icon, nickname and
 * time views along with the FansMsg shown in them. The static factories either inflate
 * R.layout.item_fans_msg or attach to a view already built from it. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated forms, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies setBean, which is
 * expected to store the bean in mBean so getBean can return it.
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

import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.common.view.SubscribeButton;
import com.lorledor.message.entity.FansMsg;

import com.lorledor.party.R;

public abstract class ItemFansMsgBinding extends ViewDataBinding {
  @NonNull
  public final SubscribeButton subscribeButton;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final NickNameView nickName;

  @NonNull
  public final TextView time;

  /**
   * Null until setBean runs. Callers reading it through getBean must handle null.
   */
  @Bindable
  public FansMsg mBean;

  /**
   * The view arguments arrive in the order the subclass pulls them from its bindings array, so
   * that order must match the subclass's casts.
   */
  public ItemFansMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubscribeButton subscribeButton, Space guideline, AvatarImageView avatar,
      ImageView statusIcon, TextView content, NickNameView nickName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.nickName = nickName;
    this.time = time;
  }

  public abstract void setBean(@Nullable FansMsg bean);

  @Nullable
  public FansMsg getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFansMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_fans_msg. The view is attached only when attachToRoot is true and a
    // root is given.
    return ViewDataBinding.<ItemFansMsgBinding>inflateInternal(inflater, R.layout.item_fans_msg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFansMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFansMsgBinding>inflateInternal(inflater, R.layout.item_fans_msg, null, false, component);
  }

  /**
   * Attaches to a row view already inflated from R.layout.item_fans_msg instead of creating one,
   * and casts the result to this type.
   */
  public static ItemFansMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansMsgBinding)bind(component, view, R.layout.item_fans_msg);
  }
}
