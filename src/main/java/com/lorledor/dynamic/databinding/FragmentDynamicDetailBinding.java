/*
 * Typed handle to the fragment_dynamic_detail layout: a recycler view, the nested binding of the
 * included input_component layout and a DynamicDetailViewModel variable. The static inflate and
 * bind overloads resolve through R.layout.fragment_dynamic_detail to
 * FragmentDynamicDetailBindingImpl. They use the default component when none is passed.
 */
package com.lorledor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.dynamic.viewmodel.DynamicDetailViewModel;
import com.lorledor.input.databinding.InputComponentBinding;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {
  @Bindable
  public DynamicDetailViewModel mViewModel;

  public FragmentDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, InputComponentBinding inputComponent, PsnToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.inputComponent = inputComponent;
  }

  /**
   * Implemented by FragmentDynamicDetailBindingImpl, which only stores the value.
   */
  public abstract void setViewModel(@Nullable DynamicDetailViewModel viewModel);

  @Nullable
  public DynamicDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if view is not the tagged root of a fragment_dynamic_detail inflation, because the
    // tag check in the mapper fails.
    return (FragmentDynamicDetailBinding)bind(component, view, R.layout.fragment_dynamic_detail);
  }

  /**
   * Located through R.id.base_recyclerView in the subclass, not by the field's own name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding in its own right; the subclass forwards invalidation, pending checks, bind passes
   * and the lifecycle owner to it.
   */
  @NonNull
  public final InputComponentBinding inputComponent;
}
