/*
 * Declares the views and variables of the message input layout, plus static inflate and bind entry
 * points that all resolve to R.layout.message_input_component. The constructor takes seven views
 * from a subclass that located them and stores each in a public final field. The view model and
 * the observable hint are public bindable fields whose abstract setters the subclass implements.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take one.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.ui.view.VoiceInputView;
import com.lorledor.message.viewmodel.InputComponentViewModel;

import com.lorledor.party.R;

public abstract class MessageInputComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final VoiceInputView voiceInputView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView emojiIcon;

  /**
   * Public, so code can assign it directly without going through setViewModel.
   */
  @Bindable
  public InputComponentViewModel mViewModel;

  /**
   * Because this is an ObservableField, changing the string it holds does not pass through
   * setHint; only replacing the whole field does.
   */
  @Bindable
  public ObservableField<String> hint;

  /**
   * The view parameters come in a different order from the fields: rootLayout, inputEdit,
   * inputLayout, emojiIcon, addIcon, voiceIcon, voiceInputView. A subclass must pass them in
   * exactly this order, or views of the same type, such as the three ImageViews, land in the wrong
   * fields without any compile error.
   */
  public MessageInputComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, EditText inputEdit,
      ConstraintLayout inputLayout, ImageView emojiIcon, ImageView addIcon, ImageView voiceIcon,
      VoiceInputView voiceInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.inputLayout = inputLayout;
    this.rootLayout = rootLayout;
    this.voiceIcon = voiceIcon;
    this.voiceInputView = voiceInputView;
    this.inputEdit = inputEdit;
    this.emojiIcon = emojiIcon;
  }

  public abstract void setViewModel(@Nullable InputComponentViewModel viewModel);

  public abstract void setHint(@Nullable ObservableField<String> hint);

  @Nullable
  public InputComponentViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ObservableField<String> getHint() {
    return hint;
  }

  @NonNull
  @Deprecated
  public static MessageInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageInputComponentBinding>inflateInternal(inflater, R.layout.message_input_component, root, attachToRoot, component);
  }

  @NonNull
  public static MessageInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageInputComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<MessageInputComponentBinding>inflateInternal(inflater, R.layout.message_input_component, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MessageInputComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (MessageInputComponentBinding)bind(component, view, R.layout.message_input_component);
  }

  @NonNull
  public static MessageInputComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
