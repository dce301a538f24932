/*
 * Declares the typed binding for the fragment_message layout. It exposes the layout's
 * RecyclerView, a ViewStubProxy for the notification stub and a TextView. It also holds a
 * MessageFragment and a MessageViewModel as bindable values. The inflate and bind overloads
 * resolve to inflateInternal or bind with the fragment_message id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.message.ui.fragment.MessageFragment;
import com.lorledor.message.viewmodel.MessageViewModel;

import com.lorledor.party.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Wraps a ViewStub. The inflated view and its binding exist only after the stub inflates, so the
   * proxy's getBinding can return null.
   */
  public final ViewStubProxy notificationStub;

  /**
   * Set from the constructor's textView argument; the concrete subclass passes the view it found
   * under R.id.tv_error_tip.
   */
  public final TextView textView14;

  @Bindable
  public MessageFragment mUi;

  @Bindable
  public MessageViewModel mViewModel;

  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewStubProxy notificationStub, TextView textView,
      TextView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.notificationStub = notificationStub;
    this.textView14 = textView;
  }

  public abstract void setUi(MessageFragment ui);

  public MessageFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(MessageViewModel viewModel);

  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(View view, Object component) {
    // The view should be the root of an inflated fragment_message layout, because the result is
    // cast to this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
