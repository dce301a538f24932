/*
 * Holds the view references for the dialog_base_layout layout, a background view and a close
 * image, together with static inflate and bind entry points. It declares no bindable variables, so
 * callers just inflate or bind it and then use the two views. Overloads without a component
 * forward DataBindingUtil's default component.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class DialogBaseLayoutBinding extends ViewDataBinding {
  public final View background;

  public final ImageView ivClose;

  /**
   * Receives the two views that the subclass finds in the inflated hierarchy.
   */
  public DialogBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.ivClose = ivClose;
  }

  public static DialogBaseLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBaseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogBaseLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogBaseLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<DialogBaseLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_layout, null, false, component);
  }

  public static DialogBaseLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseLayoutBinding bind(View view, Object component) {
    return (DialogBaseLayoutBinding)bind(component, view, R.layout.dialog_base_layout);
  }
}
