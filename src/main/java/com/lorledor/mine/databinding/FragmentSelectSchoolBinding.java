/*
 * Declares the typed holder for the fragment_select_school layout, holding the search field and
 * the school list and carrying a SelectSchoolViewModel variable. Subclasses pass the located views
 * to the constructor and implement the abstract setViewModel, and getViewModel returns the stored
 * field. The static inflate overloads build the layout through ViewDataBinding.inflateInternal
 * with R.layout.fragment_select_school, while bind wraps an existing view; the short forms use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.common.view.ClearEditText;
import com.lorledor.mine.viewmodel.SelectSchoolViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentSelectSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final RecyclerView schoolRecyclerView;

  @Bindable
  public SelectSchoolViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable field registrations.
   */
  public FragmentSelectSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEditText, RecyclerView schoolRecyclerView,
      PsnToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.schoolRecyclerView = schoolRecyclerView;
  }

  public abstract void setViewModel(@Nullable SelectSchoolViewModel viewModel);

  @Nullable
  public SelectSchoolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSchoolBinding>inflateInternal(inflater, R.layout.fragment_select_school, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentSelectSchoolBinding>inflateInternal(inflater, R.layout.fragment_select_school, null, false, component);
  }

  public static FragmentSelectSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSchoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_school.
    return (FragmentSelectSchoolBinding)bind(component, view, R.layout.fragment_select_school);
  }
}
