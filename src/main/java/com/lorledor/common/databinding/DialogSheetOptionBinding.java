/*
 * Declares the binding for dialog_sheet_option: a RecyclerView, a cancel text view and two
 * bindable variables holding a list of MenuSheetDialog.Option items and a list of item binders for
 * those options. The setters are abstract, so a subclass stores each list and arranges for it to
 * reach the RecyclerView. The static inflate and bind overloads build the binding from the layout
 * or from an existing view, forwarding DataBindingUtil's default component when none is given.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.common.dialog.MenuSheetDialog;
import com.garvenix.list.adapter.BaseRecyclerItemBinder;

import java.util.List;

import com.lorledor.party.R;

public abstract class DialogSheetOptionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView tvCancel;

  /**
   * List of binders typed on MenuSheetDialog.Option; getItemBinder returns it as stored.
   */
  @Bindable
  public List<BaseRecyclerItemBinder<MenuSheetDialog.Option>> mItemBinder;

  /**
   * Option list for the RecyclerView; setItems replaces the reference, and getItems returns that
   * same reference.
   */
  @Bindable
  public List<MenuSheetDialog.Option> mItems;

  public DialogSheetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations store the list in mItemBinder; the getter reads the field directly.
   */
  public abstract void setItemBinder(List<BaseRecyclerItemBinder<MenuSheetDialog.Option>> itemBinder);

  public List<BaseRecyclerItemBinder<MenuSheetDialog.Option>> getItemBinder() {
    return mItemBinder;
  }

  public abstract void setItems(List<MenuSheetDialog.Option> items);

  public List<MenuSheetDialog.Option> getItems() {
    return mItems;
  }

  public static DialogSheetOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSheetOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Delegates to ViewDataBinding, which inflates dialog_sheet_option and creates the binding for
    // its views.
    return ViewDataBinding.<DialogSheetOptionBinding>inflateInternal(inflater, R.layout.dialog_sheet_option, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogSheetOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogSheetOptionBinding>inflateInternal(inflater, R.layout.dialog_sheet_option, null, false, component);
  }

  public static DialogSheetOptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetOptionBinding bind(View view, Object component) {
    // Finds or creates the binding for a view inflated from dialog_sheet_option and casts it to
    // this type.
    return (DialogSheetOptionBinding)bind(component, view, R.layout.dialog_sheet_option);
  }
}
