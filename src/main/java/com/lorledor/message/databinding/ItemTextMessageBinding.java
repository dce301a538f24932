package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

/**
 * Binding for the text message item. The content and fromSender values set here are drawn onto the
 * single TextView that is the layout root. The fields are protected, so that callers' binding.content
 * = ... goes through the setter, which marks the row for its rebind (a reused row shows the new text).
 */
public abstract class ItemTextMessageBinding extends ViewDataBinding {
  @Bindable
  protected String content;

  @Bindable
  protected Boolean fromSender;

  public ItemTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setFromSender(@Nullable Boolean fromSender);

  @Nullable
  public String getContent() {
    return content;
  }

  @Nullable
  public Boolean getFromSender() {
    return fromSender;
  }

  @NonNull
  @Deprecated
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component. The others pass
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemTextMessageBinding>inflateInternal(inflater, R.layout.item_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemTextMessageBinding>inflateInternal(inflater, R.layout.item_text_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_text_message.
    return (ItemTextMessageBinding)bind(component, view, R.layout.item_text_message);
  }

  @NonNull
  public static ItemTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
