/*
 * Declares the voice row's bound TextView and variables, and exposes static inflate and bind entry
 * points that all resolve to R.layout.item_voice_message. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. A subclass
 * supplies the two setters.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

/**
 * Binding for the voice message item. The duration text and the sender style are both drawn on
 * textView. The fields are protected, so that callers' assignments go through the setters (see
 * ItemTextMessageBinding).
 */
public abstract class ItemVoiceMessageBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor with the view it mapped from the inflated layout.
   */
  @NonNull
  public final TextView textView;

  /**
   * Boxed, so it stays null until setDuration is first called.
   */
  @Bindable
  protected Integer duration;

  @Bindable
  protected Boolean fromSender;

  public ItemVoiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind; the view changes
   * only when the binding pass runs.
   */
  public abstract void setDuration(@Nullable Integer duration);

  public abstract void setFromSender(@Nullable Boolean fromSender);

  /**
   * Returns the last value given to the setter, which may not be on screen yet while a rebind is
   * pending.
   */
  @Nullable
  public Integer getDuration() {
    return duration;
  }

  @Nullable
  public Boolean getFromSender() {
    return fromSender;
  }

  @NonNull
  @Deprecated
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceMessageBinding>inflateInternal(inflater, R.layout.item_voice_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemVoiceMessageBinding>inflateInternal(inflater, R.layout.item_voice_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceMessageBinding)bind(component, view, R.layout.item_voice_message);
  }

  @NonNull
  public static ItemVoiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
