/*
 * Gives typed access to the party list layout. It exposes an included refreshable recycler layout
 * as its own binding and wraps a view stub in a proxy so the stub's content can be inflated later.
 * The layout declares no variables, so there are no setters. Instances come from the static bind
 * and inflate methods, all of which use fragment_party_list.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding;

import com.lorledor.party.R;

public abstract class FragmentPartyListBinding extends ViewDataBinding {
  /**
   * Binding of the included layout. Its own views and variables are reached through this object.
   */
  @NonNull
  public final BaseRecyclerWithRefreshBinding listBinding;

  /**
   * Until the stub is inflated, the proxy returns null for both its inflated view and its binding.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  public FragmentPartyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerWithRefreshBinding listBinding, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBinding = listBinding;
    this.viewStub = viewStub;
  }

  /**
   * Attaches to a view already inflated from fragment_party_list instead of inflating a new one.
   */
  @NonNull
  public static FragmentPartyListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyListBinding bind(@NonNull View root, @Nullable Object component) {
    return (FragmentPartyListBinding)bind(component, root, R.layout.fragment_party_list);
  }

  @Deprecated
  @NonNull
  public static FragmentPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPartyListBinding)inflateInternal(inflater, R.layout.fragment_party_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPartyListBinding)inflateInternal(inflater, R.layout.fragment_party_list, null, false, component);
  }
}
