/*
 * Gives typed access to the views of the fragment_party layout: an indicator, a location text and
 * a ViewPager2. It also holds one bindable PartyViewModel, whose setter subclasses must implement.
 * The static inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads end in ViewDataBinding.bind. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). getViewModel returns whatever setViewModel last stored,
 * or null before that.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.view.ScrollableIndicatorView;
import com.lorledor.party.viewmodel.PartyViewModel;

import com.lorledor.party.R;

public abstract class FragmentPartyBinding extends ViewDataBinding {
  /**
   * Found by id through the layout's indicator_scroller entry; this binding sets nothing on it.
   */
  @NonNull
  public final ScrollableIndicatorView indicatorView;

  /**
   * Found by the tv_location id; no binding expression writes to it, so callers set its text
   * themselves.
   */
  @NonNull
  public final TextView locationView;

  /**
   * Found by the viewPager id; pages and adapter are left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stored by the implementation's setter and returned by getViewModel.
   */
  @Bindable
  public PartyViewModel mViewModel;

  /**
   * The three view arguments come from the subclass's id lookup, and _localFieldCount sizes the
   * observer slots.
   */
  public FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableIndicatorView indicatorView, TextView locationView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.locationView = locationView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations decide whether storing the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PartyViewModel viewModel);

  @Nullable
  public PartyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving placement to the caller.
   */
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, and the base method returns the matching
    // binding.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, null, false, component);
  }

  /**
   * Binds to an already inflated view tree, using the default component.
   */
  public static FragmentPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast relies on that id being this
    // layout.
    return (FragmentPartyBinding)bind(component, view, R.layout.fragment_party);
  }
}
