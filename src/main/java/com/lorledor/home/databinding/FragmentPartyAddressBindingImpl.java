/*
 * Binds the address edit box to viewModel.keyword in both directions. setViewModel marks bit 0x2,
 * and a keyword change reported through slot 0 marks bit 0x1. On any dirty bit, executeBindings
 * fetches keyword again, moves its registration and writes its value into the edit. Input filters,
 * the text watcher and a rounded background are applied only on the initial bit 0x4. Typing
 * reaches the keyword through the inverse listener, which looks the field up from the current
 * model each time.
 */
package com.lorledor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui2.ViewUtils;
import com.lorledor.party.R;
import app.ui.TextFilterBindings;

public class FragmentPartyAddressBindingImpl extends FragmentPartyAddressBinding {

  /**
   * Maps view ids without binding expressions to bindings[] slots: toolBar to 2 and recyclerView
   * to 3.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // Inverse Binding Event Handlers

  public InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
    // Writes the typed text into viewModel.keyword. If either the model or its keyword is null,
    // the text is dropped. The field is fetched fresh on each call, so a replaced keyword field is
    // honoured.
    @Override
    public void onChange() {
      // Inverse of viewModel.keyword.get()
      //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.lorledor.party.viewmodel.PartyAddressViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = viewModel.getKeyword();

        if (viewModelKeyword != null) {
          viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public FragmentPartyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout and 1 the address edit, found by tag; 2 and 3 are found
    // through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentPartyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which holds the keyword registration.
    super(bindingComponent, root, 1
        , (com.lorledor.common.view.ClearEditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.garvenix.feature.toolbar.PsnToolbar) bindings[2]
        );
    this.addressEdit.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, because 0x4 falls inside every mask executeBindings tests.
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
    // Id 59 is the only variable accepted; other ids return false.
    if (59 == variableId) {
      setViewModel((com.lorledor.party.viewmodel.PartyAddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorledor.party.viewmodel.PartyAddressViewModel ViewModel) {
    // Only bit 0x2 is set here. The new model's keyword is registered during the next
    // executeBindings, not now.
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
        // Slot 0 is the only registered slot, and it holds viewModel.keyword.
        return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
    // 0 means the whole field changed
    if (fieldId == 0) {
      // True asks the base class to schedule a rebind.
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
      // Snapshot and clear under the lock so that changes during the pass set bits for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelKeywordGet = null;
    com.lorledor.party.viewmodel.PartyAddressViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;

    // 0x7 means any bit, so the keyword is fetched again after a model swap, a keyword change or a
    // full invalidation.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.keyword
            viewModelKeyword = viewModel.getKeyword();
        }
        // Runs even for a null keyword, which drops the listener on the previous model's field.
        updateRegistration(0, viewModelKeyword);


        if (viewModelKeyword != null) {
            // read viewModel.keyword.get()
            viewModelKeywordGet = viewModelKeyword.get();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // A null model or keyword passes null, which clears the edit box.
      TextViewBindingAdapter.setText(this.addressEdit, viewModelKeywordGet);
    }
    // Only on the initial or invalidateAll pass, so the filters, watcher and background are not
    // stacked again on each change.
    if ((dirtyFlags & 0x4L) != 0) {

      // Input filters go on the edit with fixed arguments that do not depend on any variable.
      TextFilterBindings.bindTextFilters(this.addressEdit, 30, false, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
      // The corner radius comes from the dp35 dimension resource, resolved through the edit's own
      // resources.
      ViewUtils.setRoundBackground(this.addressEdit, 0, this.addressEdit.getResources().getDimension(R.dimen.dp35));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.keyword
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
