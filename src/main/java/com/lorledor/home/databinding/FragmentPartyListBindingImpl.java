/*
 * Implements the party list binding, which has no variables of its own and so only coordinates the
 * included list binding and the view stub. Invalidation, pending-binding checks, the lifecycle
 * owner and execution are each forwarded to the included binding. executeBindings also runs the
 * stub's binding once the stub has been inflated. Any change clears the dirty mask and runs the
 * bindings of both children again.
 */
package com.lorledor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding;

import com.lorledor.party.R;


public class FragmentPartyListBindingImpl extends FragmentPartyListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // The size 3 matches mapBindings: slot 0 is the root, slot 1 is the included
    // base_recycler_with_refresh layout placed inside the root (index 0), and slot 2 is the stub
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"base_recycler_with_refresh"},
        new int[] {1},
        new int[] {R.layout.base_recycler_with_refresh});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager_stub, 2);
  }

  public long mDirtyFlags = -1L;

  public FragmentPartyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPartyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    // Marks the included binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.listBinding);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // When the stub is inflated, its binding is attached to this one, which lets executeBindings
    // run it.
    viewStub.setContainingBinding(this);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so it also rewrites all its views on the next
    // pass.
    this.listBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this mask is clear.
    if (listBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData in the included layout is observed with the same owner.
    listBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListBinding((com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListBinding(BaseRecyclerWithRefreshBinding ListBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No flag is tested: any pending bit simply leads to clearing the mask and running the
      // children.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(listBinding);
    // getBinding stays null until the stub is inflated, so nothing runs for the stub before then.
    if (this.viewStub.getBinding() != null) {
      executeBindingsOn(this.viewStub.getBinding());
    }
  }
}
