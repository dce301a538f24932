/*
 * Keeps the name and ID-number edit fields in two-way sync with IdAuthViewModel's observable
 * fields, and wires the two text views to click actions taken from the ui fragment. The setters
 * and onFieldChange record changes as bits in mDirtyFlags. requestRebind leads to executeBindings,
 * which snapshots the bits and updates only the views whose inputs changed. Edits flow back
 * through two InverseBindingListeners attached once in the setup pass. Each pass calls
 * updateRegistration on the current model's fields, so swapping the model moves the subscriptions.
 */
package com.lorledor.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.IdCardLengthFilter;
import app.ui.TextFilterBindings;

import com.lorledor.mine.ui.AuthFaceIdFragment;
import com.lorledor.mine.viewmodel.IdAuthViewModel;
import com.garvenix.feature.binding.ViewBindingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentIdAuthBindingImpl extends FragmentIdAuthBinding  {

  // Writes the name field's text back into viewModel.name
  public InverseBindingListener firstFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the name field's current text; if the model or its name field is null, the edit is
      // dropped.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      ObservableField<String> viewModelName = null;
      boolean viewModelJavaLangObjectNull = false;
      IdAuthViewModel viewModel = mViewModel;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelName = viewModel.name;
        boolean viewModelNameJavaLangObjectNull = false;
        viewModelNameJavaLangObjectNull = (viewModelName) != (null);
        if (viewModelNameJavaLangObjectNull) {
          viewModelName.set(((String) callbackArg_0));
        }
      }
    }
  };
  // Writes the ID number field's text back into viewModel.idNumber
  public InverseBindingListener secondFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      ObservableField<String> viewModelIdNumber = null;
      boolean viewModelIdNumberJavaLangObjectNull = false;
      boolean viewModelJavaLangObjectNull = false;
      IdAuthViewModel viewModel = mViewModel;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelIdNumber = viewModel.idNumber;
        viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
        if (viewModelIdNumberJavaLangObjectNull) {
          // If set fires a change, the binding flags bit 0x1 and the rebind writes back the same
          // text, which TextViewBindingAdapter.setText skips because the content is unchanged.
          viewModelIdNumber.set(((String) callbackArg_0));
        }
      }
    }
  };

  // Bits: 0x1 idNumber, 0x2 name, 0x4 ui, 0x8 viewModel, 0x10 one-time setup
  public long mDirtyFlags = -1L;
  @NonNull
  public final AppCompatEditText mboundView1;
  @NonNull
  public final AppCompatEditText mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;

  public FragmentIdAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4: the root LinearLayout, the two edit fields and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private FragmentIdAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 watches idNumber and slot 1 watches name.
    super(bindingComponent, root, 2
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the setup bit is set, but 0x10 is part of every mask tested in executeBindings
        // (0x19, 0x1a and 0x14), so a full invalidation still refreshes every view.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 55 and 59 go to setUi and setViewModel; any other id returns false.
    if (55 == variableId) {
      setUi((AuthFaceIdFragment) variable);
    }
    else if (59 == variableId) {
      setViewModel((IdAuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUi(@Nullable AuthFaceIdFragment Ui) {
    this.mUi = Ui;
    // Bit 0x4 makes the next pass read both click actions again; a change to ui alone leaves the
    // text fields untouched.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable IdAuthViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x8 is in both field masks but not in 0x14, so a new model refreshes the text fields and
    // leaves the click actions as they are.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIdNumber((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIdNumber(ObservableField<String> ViewModelIdNumber, int fieldId) {
    // Only a notification with field id 0 flags bit 0x1; any other id is declined and no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelIdNumberGet = null;
    ObservableField<String> viewModelIdNumber = null;
    AuthFaceIdFragment ui = mUi;
    IdAuthViewModel viewModel = mViewModel;
    Function0<Unit> uiDoAuthAction = null;
    Function0<Unit> uiArtificialAuthAction = null;
    String viewModelNameGet = null;
    ObservableField<String> viewModelName = null;

    // Example: after setViewModel the snapshot is 0x8; 0x8 & 0x1b is non-zero, and both inner
    // tests pass because 0x19 and 0x1a each contain 0x8.
    if ((dirtyFlags & 0x1bL) != 0) {

    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
            viewModelIdNumber = viewModel.idNumber;
        }
        // Registering slot 0 with the current field, or with null when there is no model, drops
        // the subscription to any earlier idNumber field.
        updateRegistration(0, viewModelIdNumber);

        if (viewModelIdNumber != null) {
            viewModelIdNumberGet = viewModelIdNumber.get();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
            viewModelName = viewModel.name;
        }
        updateRegistration(1, viewModelName);

        if (viewModelName != null) {
            viewModelNameGet = viewModelName.get();
        }
    }
    }
    // A null model or name field leaves viewModelNameGet null, and the name field is set with that
    // null text.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
    }
    // One-time setup, run on the first pass or after invalidateAll: it attaches both inverse
    // listeners and installs the input filters; setFilters replaces the ID field's filter array
    // with a single IdCardLengthFilter.
    if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstFieldListener);
        TextFilterBindings.bindTextFilters(this.mboundView1,  40,  false, false);
        this.mboundView2.setFilters(new IdCardLengthFilter[]{new IdCardLengthFilter()});
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondFieldListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelIdNumberGet);
    }
    // With ui null, both actions stay null and are still passed to setOnClick for the two text
    // views.
    if ((dirtyFlags & 0x14L) != 0) {
        if((ui) != (null)) {
            uiDoAuthAction = ui.getDoAuth();
            uiArtificialAuthAction = ui.getDoArtificialAuth();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        ViewBindingKt.setOnClick(this.mboundView3, uiDoAuthAction, false);
        ViewBindingKt.setOnClick(this.mboundView4, uiArtificialAuthAction, false);
    }
  }
}
