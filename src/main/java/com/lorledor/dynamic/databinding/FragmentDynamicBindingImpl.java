/*
 * Concrete binding for fragment_dynamic. It locates the layout's views once, then on its first
 * bind pass applies the status bar height to the root and has the pager keep two pages offscreen.
 * The stored view model feeds no expression in executeBindings, so setViewModel schedules no
 * rebind and later passes do nothing. Dirty state lives in mDirtyFlags, guarded by the instance
 * lock.
 */
package com.lorledor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.dynamic.viewmodel.DynamicViewModel;

import com.lorledor.party.R;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views that need a field but carry no binding expression, each with its index in the bindings
    // array. Index 0 is the root and index 1 the pager, which is located by its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dynamic_tab, 2);
    sViewsWithIds.put(R.id.pagerHost, 3);
    sViewsWithIds.put(R.id.iv_publish, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorledor.common.view.SimpleIndicatorView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.lorledor.common.view.FixViewPager2Host) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags used only to locate views during mapBindings are cleared afterwards.
    this.rootLayout.setTag(null);
    this.viewPager.setTag(null);
    // Stores this binding as the root's tag so it can be retrieved from the view later.
    setRootTag(root);
    // Marks the first bind as pending: flags start at -1 and become 0x2 here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag executeBindings tests, so setting it here makes the next pass apply
        // the one-time view settings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 59 is accepted, and it is routed to setViewModel; any other id returns
    // false.
    if (59 == variableId) {
      setViewModel((DynamicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DynamicViewModel ViewModel) {
    // Only stores the value; nothing is marked dirty and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are read and cleared under the lock, so a concurrent invalidateAll is either seen in
    // this pass or left for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Set only by invalidateAll, so these view settings are not reapplied on other passes.
    if ((dirtyFlags & 0x2L) != 0) {
        com.garvenix.feature.toolbar.PsnToolbarUIKt.applyStatusBarHeight(this.rootLayout, true);
        this.viewPager.setOffscreenPageLimit(2);
    }
  }
}
