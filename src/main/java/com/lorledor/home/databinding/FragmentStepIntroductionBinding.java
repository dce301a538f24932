/*
 * Declares the typed handle for the fragment_step_introduction layout. It exposes the remark edit
 * box, the list, the preview view and the save view, and it holds the bindable view model. The
 * static inflate and bind methods all end in ViewDataBinding, which builds the concrete binding
 * for this layout id. Callers then set the view model through the abstract setter, which the
 * implementation uses to mark the binding dirty and schedule a rebind.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.party.R;

import com.noober.background.view.BLTextView;
import com.lorledor.party.viewmodel.StepIntroductionViewModel;

public abstract class FragmentStepIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView previewView;

  @NonNull
  public final TextView saveView;

  @Bindable
  public StepIntroductionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass watches; the
   * views arrive already cast from the inflated layout.
   */
  public FragmentStepIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText remarkEdit, RecyclerView recyclerView,
      BLTextView previewView, TextView saveView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEdit = remarkEdit;
    this.recyclerView = recyclerView;
    this.previewView = previewView;
    this.saveView = saveView;
  }

  /**
   * Implemented by the concrete binding. getViewModel returns the last value passed here, or null
   * before any call.
   */
  public abstract void setViewModel(@Nullable StepIntroductionViewModel viewModel);

  @Nullable
  public StepIntroductionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStepIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves through the application-wide default component, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepIntroductionBinding>inflateInternal(inflater, R.layout.fragment_step_introduction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStepIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepIntroductionBinding>inflateInternal(inflater, R.layout.fragment_step_introduction, null, false, component);
  }

  public static FragmentStepIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout, such as one found inside a parent,
    // instead of inflating a new one.
    return (FragmentStepIntroductionBinding)bind(component, view, R.layout.fragment_step_introduction);
  }
}
