/*
 * Declares the abstract data-binding type for the quit-party layout. It holds the views the
 * binding reaches by field, the two bindable variables, and static factories that either inflate
 * R.layout.fragment_quit_party or wrap a view that is already inflated. The setters are abstract,
 * so writing a variable goes through the concrete subclass, while the getters only read the fields
 * back.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.party.viewmodel.QuitPartyViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentQuitPartyBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView reasonText;

  /**
   * Read by the concrete subclass when it formats the reason text; set it through setTargetText
   * rather than assigning the field, so that a rebind is requested.
   */
  @Bindable
  public String mTargetText;

  @Bindable
  public QuitPartyViewModel mViewModel;

  public FragmentQuitPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PsnToolbar toolBar, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.reasonText = reasonText;
  }

  public abstract void setTargetText(String mTargetText);

  public String getTargetText() {
    return mTargetText;
  }

  public abstract void setViewModel(QuitPartyViewModel mViewModel);

  public QuitPartyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  public static FragmentQuitPartyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuitPartyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentQuitPartyBinding>inflateInternal(inflater, R.layout.fragment_quit_party, root, attachToRoot, component);
  }

  public static FragmentQuitPartyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuitPartyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentQuitPartyBinding>inflateInternal(inflater, R.layout.fragment_quit_party, null, false, component);
  }

  /**
   * Wraps a view already inflated from the quit-party layout; the layout id is passed so the
   * library can pick the binding for that layout.
   */
  public static FragmentQuitPartyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuitPartyBinding bind(View view, Object component) {
    return (FragmentQuitPartyBinding)ViewDataBinding.<FragmentQuitPartyBinding>bind(component, view, R.layout.fragment_quit_party);
  }
}
