/*
 * Gives typed access to the views of the dialog_content_party_apply layout and holds two bindable
 * variables: an observable say-something string and a User. Subclasses must implement the setters
 * that store them. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads end in ViewDataBinding.bind. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The getters return whatever a
 * setter last stored, so they stay null until a setter runs.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLEditText;
import com.lorledor.common.entity.User;

import com.lorledor.party.R;

public abstract class DialogContentPartyApplyBinding extends ViewDataBinding {
  /**
   * Edit box whose text is kept in step with mSaySomething in both directions by the
   * implementation.
   */
  @NonNull
  public final BLEditText saySomethingEdit;

  @NonNull
  public final SimpleDraweeView headView;

  @NonNull
  public final TextView labelView;

  /**
   * Held as an ObservableField so the implementation can register on it and rebind when its value
   * is set.
   */
  @Bindable
  public ObservableField<String> mSaySomething;

  /**
   * A plain object, not observable, so only a new setUser call refreshes the views that read it.
   */
  @Bindable
  public User mUser;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and the view
   * arguments are the instances the subclass found in the inflated layout.
   */
  public DialogContentPartyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText saySomethingEdit, SimpleDraweeView headView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saySomethingEdit = saySomethingEdit;
    this.headView = headView;
    this.labelView = labelView;
  }

  /**
   * Implementations register the new field for change callbacks, mark it dirty and schedule a
   * rebind.
   */
  public abstract void setSaySomething(@Nullable ObservableField<String> saySomething);

  @Nullable
  public ObservableField<String> getSaySomething() {
    return mSaySomething;
  }

  /**
   * Implementations store the user, mark it dirty and schedule a rebind without observing the
   * object itself.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static DialogContentPartyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view wherever it
   * needs it.
   */
  @NonNull
  public static DialogContentPartyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentPartyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the base method returns the binding
    // created for it.
    return ViewDataBinding.<DialogContentPartyApplyBinding>inflateInternal(inflater, R.layout.dialog_content_party_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContentPartyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate.
    return ViewDataBinding.<DialogContentPartyApplyBinding>inflateInternal(inflater, R.layout.dialog_content_party_apply, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated, using the default component.
   */
  public static DialogContentPartyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentPartyApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast relies on that id being this
    // layout.
    return (DialogContentPartyApplyBinding)bind(component, view, R.layout.dialog_content_party_apply);
  }
}
