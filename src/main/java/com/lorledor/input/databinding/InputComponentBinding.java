/*
 * Declares the typed binding for R.layout.input_component, which exposes six views of that layout
 * as final fields and one nullable BaseInputViewModel variable. The subclass passes the views in
 * through the constructor and implements setViewModel, and getViewModel returns whatever was last
 * set. The static overloads either inflate the layout, optionally into a parent, or bind a view
 * already inflated from it. They fill in DataBindingUtil's default component when none is given.
 */
package com.lorledor.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.view.BlurLayout2;
import com.lorledor.input.viewmodel.BaseInputViewModel;

import com.lorledor.party.R;

public abstract class InputComponentBinding extends ViewDataBinding {
  @NonNull
  public final BlurLayout2 blurLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final Space spaceStart;

  /**
   * The last value given to setViewModel. It stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  public BaseInputViewModel mViewModel;

  public InputComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout2 blurLayout, FrameLayout contentLayout, EditText inputEdit,
      ImageView emojiButton, ImageView moreButton, Space spaceStart) {
    // _localFieldCount sizes the base class's table of observable registrations, with one entry
    // for each local field id the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.contentLayout = contentLayout;
    this.inputEdit = inputEdit;
    this.emojiButton = emojiButton;
    this.moreButton = moreButton;
    this.spaceStart = spaceStart;
  }

  public abstract void setViewModel(@Nullable BaseInputViewModel viewModel);

  @Nullable
  public BaseInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates input_component into root, attaching it only when attachToRoot is true, and returns
    // the binding created for its root view.
    return ViewDataBinding.<InputComponentBinding>inflateInternal(inflater, R.layout.input_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view without adding it to any
    // ViewGroup.
    return ViewDataBinding.<InputComponentBinding>inflateInternal(inflater, R.layout.input_component, null, false, component);
  }

  public static InputComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view already inflated from input_component,
    // and the result is narrowed to this type.
    return (InputComponentBinding)bind(component, view, R.layout.input_component);
  }
}
