/*
 * Wraps an information-message view whose only exposed view, content, is the TextView the layout
 * inflates to. There is no bindable variable, so text is set on the field directly. The static
 * factories either inflate R.layout.item_information_message or attach to a view already built
 * from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() before
 * deferring to the deprecated forms.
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

public abstract class ItemInformationMessageBinding extends ViewDataBinding {
  /**
   * Final, assigned once in the constructor, and the same view as the binding's root.
   */
  @NonNull
  public final TextView content;

  public ItemInformationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ItemInformationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInformationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_information_message. The view is attached only when attachToRoot is
    // true and a root is given.
    return ViewDataBinding.<ItemInformationMessageBinding>inflateInternal(inflater, R.layout.item_information_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInformationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInformationMessageBinding>inflateInternal(inflater, R.layout.item_information_message, null, false, component);
  }

  /**
   * Attaches to a view already inflated from R.layout.item_information_message and casts the
   * result, creating no new view.
   */
  public static ItemInformationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInformationMessageBinding)bind(component, view, R.layout.item_information_message);
  }
}
