/*
 * Concrete binding for fragment_dynamic_detail that wraps the included input_component binding and
 * keeps it in step. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * pass through to the input component. Changes the component reports as local field 0 mark this
 * binding dirty. No expression here reads the view model, so a bind pass only clears the flags and
 * then runs the input component's bindings.
 */
package com.lorledor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorledor.dynamic.viewmodel.DynamicDetailViewModel;

import com.lorledor.party.R;


import androidx.lifecycle.LifecycleOwner;

public class FragmentDynamicDetailBindingImpl extends FragmentDynamicDetailBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  static {
    sIncludes = new IncludedLayouts(4);
    // The include sits under the root at index 0 and takes bindings index 1, which holds its
    // binding rather than a view.
    sIncludes.setIncludes(0, 
        new String[] {"input_component"},
        new int[] {1},
        new int[] {R.layout.input_component});
  }
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 2 and 3 of the bindings array, whose size is 4 in total.
    sViewsWithIds.put(R.id.base_recyclerView, 2);
    sViewsWithIds.put(R.id.toolBar, 3);
  }

  public long mDirtyFlags = -1L;

  public FragmentDynamicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included binding, observed as field 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lorledor.input.databinding.InputComponentBinding) bindings[1]
        , (com.garvenix.feature.toolbar.PsnToolbar) bindings[3]
        );
    // Registers the include as a child of this binding, so its changes reach onFieldChange and it
    // is bound with this binding.
    setContainedBinding(this.inputComponent);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the include as well means a full rebind also refreshes the input component.
    inputComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here.
    if (inputComponent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (59 == variableId) {
      setViewModel((DynamicDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DynamicDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInputComponent((com.lorledor.input.databinding.InputComponentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInputComponent(com.lorledor.input.databinding.InputComponentBinding InputComponent, int fieldId) {
    // Field id 0 is _all in InnerBrLookup, so any change to the include sets flag 0x1 and reports
    // it as handled.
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
    // Flags are cleared without being read, because no expression here depends on them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings in the same pass.
    executeBindingsOn(inputComponent);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the include observes with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    inputComponent.setLifecycleOwner(lifecycleOwner);
  }
}
