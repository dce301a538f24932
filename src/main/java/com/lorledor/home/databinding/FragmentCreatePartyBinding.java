/*
 * Gives typed access to the views of the fragment_create_party layout and holds one bindable
 * variable, a CreatePartyViewModel, whose setter subclasses must implement. Only the progress view
 * is kept as a field. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads end in ViewDataBinding.bind. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(). getViewModel returns whatever
 * setViewModel last stored, or null before that.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorledor.party.view.InfoProgressView;
import com.lorledor.party.viewmodel.CreatePartyViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentCreatePartyBinding extends ViewDataBinding {
  /**
   * Shows the step taken from the view model; the implementation refreshes it whenever that step
   * changes.
   */
  @NonNull
  public final InfoProgressView progressView;

  /**
   * Read by the implementation on each rebind to reach the step LiveData.
   */
  @Bindable
  public CreatePartyViewModel mViewModel;

  /**
   * The view arguments come from the subclass's lookup of the inflated layout, and
   * _localFieldCount sizes the base class's observer slots.
   */
  public FragmentCreatePartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, InfoProgressView progressView, PsnToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CreatePartyViewModel viewModel);

  @Nullable
  public CreatePartyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static FragmentCreatePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving placement to the caller.
   */
  @NonNull
  public static FragmentCreatePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, and the base method returns the matching
    // binding.
    return ViewDataBinding.<FragmentCreatePartyBinding>inflateInternal(inflater, R.layout.fragment_create_party, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate.
    return ViewDataBinding.<FragmentCreatePartyBinding>inflateInternal(inflater, R.layout.fragment_create_party, null, false, component);
  }

  /**
   * Binds to an already inflated view tree, using the default component.
   */
  public static FragmentCreatePartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast relies on that id being this
    // layout.
    return (FragmentCreatePartyBinding)bind(component, view, R.layout.fragment_create_party);
  }
}
