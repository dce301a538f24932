/*
 * Implements the party screen binding, whose only view work is applying the status bar height to
 * the root layout. It registers no observable fields, and setViewModel only stores the reference
 * without marking anything dirty. As a result, executeBindings acts only on the initial bit 0x2
 * set by invalidateAll, and after that first pass the views change only when invalidateAll is
 * called again.
 */
package com.lorledor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorledor.party.R;

public class FragmentPartyBindingImpl extends FragmentPartyBinding {

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Maps the three child views to bindings[] slots by id: indicator_scroller to 1, tv_location
    // to 2 and viewPager to 3.
    sViewsWithIds.put(R.id.indicator_scroller, 1);
    sViewsWithIds.put(R.id.tv_location, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: slot 0 is the tagged root layout and the rest come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, because nothing here is observed.
    super(bindingComponent, root, 0
        , (com.lorledor.common.view.ScrollableIndicatorView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // Kept as a field because executeBindings applies the status bar height to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit executeBindings tests, so this is what makes the first pass do its
      // work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 59 is the only variable accepted; other ids return false.
    if (59 == variableId) {
      setViewModel((com.lorledor.party.viewmodel.PartyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorledor.party.viewmodel.PartyViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so a new model leaves the views as they are.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are registered, so no field change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock like the other bindings, so a later invalidateAll sets a
      // fresh bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Bit 0x1 is never set by this class, so only invalidateAll's 0x2 reaches this branch.
    if ((dirtyFlags & 0x2L) != 0) {

      // Called with a fixed true flag on the root layout each time the branch runs.
      com.garvenix.feature.toolbar.PsnToolbarUIKt.applyStatusBarHeight(this.mboundView0, true);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
