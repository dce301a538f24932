/*
 * Keeps the progress view's step in sync with the view model's step LiveData. setViewModel marks
 * bit 0x2, and a LiveData update reported through slot 0 marks bit 0x1. On any dirty bit,
 * executeBindings fetches step again, moves the LiveData observer to it, unboxes the value to an
 * int and sets it on the view. The base class observes the LiveData through the binding's
 * lifecycle owner, so that owner must be set for step updates to arrive.
 */
package com.lorledor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorledor.party.R;

import androidx.lifecycle.MutableLiveData;

public class FragmentCreatePartyBindingImpl extends FragmentCreatePartyBinding {

  /**
   * Maps view ids that carry no binding expression to their slots in bindings[]: toolBar to 2 and
   * container to 3.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  public FragmentCreatePartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots in total: 0 is the root layout and 1 the progress view, found by tag; 2 and 3 are
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentCreatePartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which holds the step LiveData registration.
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (com.lorledor.party.view.InfoProgressView) bindings[1]
        , (com.garvenix.feature.toolbar.PsnToolbar) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.progressView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is included in the 0x7 mask that executeBindings tests, so the first pass always sets
      // the step.
      mDirtyFlags = 0x4L;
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
    // Id 59 is the only variable this layout accepts; any other id returns false.
    if (59 == variableId) {
      setViewModel((com.lorledor.party.viewmodel.CreatePartyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorledor.party.viewmodel.CreatePartyViewModel ViewModel) {
    // The model itself is not observed. Only the step LiveData is registered, and that happens
    // during the next executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, and it holds viewModel.step.
        return onChangeViewModelStep((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStep(MutableLiveData ViewModelStep, int fieldId) {
    // 0 means the whole field changed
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so that updates arriving during the pass set bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelStep = null;
    int viewModelStepGet = 0;
    com.lorledor.party.viewmodel.CreatePartyViewModel viewModel = mViewModel;
    java.lang.Integer viewModelStepValue = null;

    // 0x7 is any of the three bits, so step is fetched and applied again whatever changed.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.step
            viewModelStep = viewModel.getStep();
        }
        // Runs even when step is null, which removes the observer left from an earlier model.
        updateLiveDataRegistration(0, viewModelStep);


        if (viewModelStep != null) {
            // read viewModel.step.value
            viewModelStepValue = viewModelStep.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.value)
        viewModelStepGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.progressView.setStep(viewModelStepGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.step
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
