/*
 * Declares the typed view references and the view-model slot for the common_layout_dialog layout,
 * plus the static entry points that build a binding from it. The inflate overloads inflate the
 * layout and return its binding, while the bind overloads attach a binding to a view already
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component on to the ones that take one. setViewModel is abstract, so a subclass decides how
 * view-model values reach the views.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.util.DialogObservables;

import com.lorledor.party.R;

public abstract class CommonLayoutDialogBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final TextView tvMessage;

  public final View dividerHorizontal;

  public final View dividerVertical;

  public final Group groupButtons;

  public final TextView tvConfirm;

  public final TextView tvSubtitle;

  /**
   * getViewModel returns this field unchanged, including null; the subclass's setViewModel writes
   * it and marks the views for rebinding.
   */
  @Bindable
  public DialogObservables mViewModel;

  /**
   * Keeps the views that the subclass pulls out of the inflated hierarchy as final references;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  public CommonLayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvMessage, View dividerHorizontal, View dividerVertical,
      Group groupButtons, TextView tvConfirm, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.groupButtons = groupButtons;
    this.tvConfirm = tvConfirm;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(DialogObservables viewModel);

  public DialogObservables getViewModel() {
    return mViewModel;
  }

  public static CommonLayoutDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommonLayoutDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CommonLayoutDialogBinding>inflateInternal(inflater, R.layout.common_layout_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static CommonLayoutDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CommonLayoutDialogBinding>inflateInternal(inflater, R.layout.common_layout_dialog, null, false, component);
  }

  public static CommonLayoutDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutDialogBinding bind(View view, Object component) {
    // Finds or creates the binding for a view inflated from common_layout_dialog and casts it to
    // this type.
    return (CommonLayoutDialogBinding)bind(component, view, R.layout.common_layout_dialog);
  }
}
