/*
 * Typed handle to the fragment_dynamic_publish layout: the content edit text, the image list and
 * the publish button. It also holds two variables, the DynamicPublishFragment as ui and a
 * DynamicPublishViewModel. The static inflate and bind methods resolve through
 * R.layout.fragment_dynamic_publish and DataBinderMapperImpl, and use the default component when
 * none is passed. Both variables have abstract setters, so the layout-specific subclass decides
 * how a change is turned into a rebind.
 */
package com.lorledor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.dynamic.ui.DynamicPublishFragment;
import com.lorledor.dynamic.viewmodel.DynamicPublishViewModel;

import com.lorledor.party.R;

public abstract class FragmentDynamicPublishBinding extends ViewDataBinding {
  /**
   * Written only through setUi in a subclass and read back through getUi.
   */
  @Bindable
  public DynamicPublishFragment mUi;

  @Bindable
  public DynamicPublishViewModel mViewModel;

  /**
   * Views are passed in already located, so the final fields are set before any subclass code
   * runs.
   */
  public FragmentDynamicPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText contentEditText, RecyclerView imageList,
      TextView publishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.imageList = imageList;
    this.publishButton = publishButton;
  }

  public abstract void setUi(@Nullable DynamicPublishFragment ui);

  public abstract void setViewModel(@Nullable DynamicPublishViewModel viewModel);

  @Nullable
  public DynamicPublishFragment getUi() {
    return mUi;
  }

  @Nullable
  public DynamicPublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicPublishBinding>inflateInternal(inflater, R.layout.fragment_dynamic_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicPublishBinding>inflateInternal(inflater, R.layout.fragment_dynamic_publish, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result; a view whose tag does not match this layout makes
    // DataBinderMapperImpl.getDataBinder throw IllegalArgumentException.
    return (FragmentDynamicPublishBinding)bind(component, view, R.layout.fragment_dynamic_publish);
  }

  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView publishButton;
}
