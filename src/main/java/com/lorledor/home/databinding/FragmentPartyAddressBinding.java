/*
 * Gives typed access to the views of the fragment_party_address layout: an address edit box and an
 * address list. It also holds one bindable PartyAddressViewModel, whose setter subclasses must
 * implement. The static inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads end in ViewDataBinding.bind. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent(). getViewModel returns whatever setViewModel last
 * stored, or null before that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.common.view.ClearEditText;
import com.lorledor.party.viewmodel.PartyAddressViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentPartyAddressBinding extends ViewDataBinding {
  /**
   * Edit box whose text is kept in step with the view model's keyword in both directions by the
   * implementation.
   */
  @NonNull
  public final ClearEditText addressEdit;

  /**
   * List view the layout declares under the recyclerView id; this binding only exposes it and sets
   * none of its content.
   */
  @NonNull
  public final RecyclerView addressList;

  /**
   * Read on each rebind and on each edit to reach the keyword field.
   */
  @Bindable
  public PartyAddressViewModel mViewModel;

  /**
   * The view arguments come from the subclass's lookup of the inflated layout, and
   * _localFieldCount sizes the observer slots.
   */
  public FragmentPartyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText addressEdit, RecyclerView addressList, PsnToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.addressList = addressList;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PartyAddressViewModel viewModel);

  @Nullable
  public PartyAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static FragmentPartyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving placement to the caller.
   */
  @NonNull
  public static FragmentPartyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, and the base method returns the matching
    // binding.
    return ViewDataBinding.<FragmentPartyAddressBinding>inflateInternal(inflater, R.layout.fragment_party_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPartyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate.
    return ViewDataBinding.<FragmentPartyAddressBinding>inflateInternal(inflater, R.layout.fragment_party_address, null, false, component);
  }

  /**
   * Binds to an already inflated view tree, using the default component.
   */
  public static FragmentPartyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast relies on that id being this
    // layout.
    return (FragmentPartyAddressBinding)bind(component, view, R.layout.fragment_party_address);
  }
}
