/*
 * Declares the cover image, join-count text and title text of the item_joined_party layout, along
 * with the bound PartyInfo and the static ways to create the binding. The constructor keeps the
 * three view references passed up by the subclass. setBean is abstract, and getBean returns the
 * last stored entity, which may be null.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class ItemJoinedPartyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView coverView;

  @NonNull
  public final android.widget.TextView joinNumView;

  @NonNull
  public final android.widget.TextView titleView;

  @Bindable
  public com.lorledor.party.entity.PartyInfo mBean;

  /**
   * The view references arrive already cast by the subclass, which reads them from its mapped
   * bindings.
   */
  public ItemJoinedPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView coverView, android.widget.TextView joinNumView,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.joinNumView = joinNumView;
    this.titleView = titleView;
  }

  public abstract void setBean(@Nullable com.lorledor.party.entity.PartyInfo Bean);

  @Nullable
  public com.lorledor.party.entity.PartyInfo getBean() {
    return mBean;
  }

  /**
   * Uses the default component and inflates item_joined_party into root, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemJoinedPartyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinedPartyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJoinedPartyBinding>inflateInternal(inflater, R.layout.item_joined_party, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the caller has to attach the returned view to a container itself.
   */
  @NonNull
  public static ItemJoinedPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinedPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJoinedPartyBinding>inflateInternal(inflater, R.layout.item_joined_party, null, false, component);
  }

  @NonNull
  public static ItemJoinedPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding that the base bind returns for this layout id.
   */
  @Deprecated
  @NonNull
  public static ItemJoinedPartyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJoinedPartyBinding)bind(component, view, R.layout.item_joined_party);
  }
}
