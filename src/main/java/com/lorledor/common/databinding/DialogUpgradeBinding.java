/*
 * Declares the view references for the dialog_upgrade layout and a bindable Version bean, with
 * static inflate and bind entry points. setBean is abstract and left to a subclass, while getBean
 * returns mBean as stored. Overloads without a component forward DataBindingUtil's default
 * component to the overloads that take one.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLView;
import com.lorledor.common.entity.Version;

import com.lorledor.party.R;

public abstract class DialogUpgradeBinding extends ViewDataBinding {
  public final View viewBackground;

  public final TextView tvVersion;

  public final BLView blContent;

  public final Space spaceBottom;

  public final View viewDivider;

  public final TextView tvUpdate;

  public final TextView tvCancel;

  /**
   * getBean returns this field unchanged, including null.
   */
  @Bindable
  public Version mBean;

  /**
   * Keeps the seven views that the subclass finds in the inflated hierarchy as final references,
   * in the order the parameters list them.
   */
  public DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBackground, TextView tvVersion, BLView blContent, Space spaceBottom,
      View viewDivider, TextView tvUpdate, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.tvVersion = tvVersion;
    this.blContent = blContent;
    this.spaceBottom = spaceBottom;
    this.viewDivider = viewDivider;
    this.tvUpdate = tvUpdate;
    this.tvCancel = tvCancel;
  }

  public abstract void setBean(Version bean);

  public Version getBean() {
    return mBean;
  }

  public static DialogUpgradeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpgradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Delegates to ViewDataBinding, which inflates dialog_upgrade and creates the binding for its
    // views.
    return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogUpgradeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, null, false, component);
  }

  public static DialogUpgradeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeBinding bind(View view, Object component) {
    // Finds or creates the binding for a view inflated from dialog_upgrade and casts it to this
    // type.
    return (DialogUpgradeBinding)bind(component, view, R.layout.dialog_upgrade);
  }
}
