/*
 * Shows one string in the root TextView of item_user_tag: setBean stores it, sets bit 0x1 and asks
 * for a rebind, and executeBindings clears the bits and writes the text.
 */
package com.lorledor.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * item_user_tag: the root TextView shows bean.
 */
public class ItemUserTagBindingImpl extends ItemUserTagBinding {

  @NonNull
  public final TextView mboundView0;

  // 0x1: bean, 0x2: everything
  public long mDirtyFlags = -1L;

  public ItemUserTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemUserTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, dropping any pending bean bit, since a full pass writes bean
      // anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 5 is bean.
    if (5 == variableId) {
      // A non-String value throws ClassCastException; ids other than 5 return false and change
      // nothing.
      setBean((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable String Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset under the lock so a setBean during binding is kept for the next pass.
      mDirtyFlags = 0;
    }
    // 0x3 matches either bit; two setBean calls before one pass write only the later string.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, mBean);
    }
  }
}
