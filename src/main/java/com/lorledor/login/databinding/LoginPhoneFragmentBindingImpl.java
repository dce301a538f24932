/*
 * Implements the phone login binding. Four inputs (the view model, isHuawei, and the view model's
 * verifyEnabled and phoneField observables) plus a full-refresh bit each set a bit in mDirtyFlags.
 * executeBindings applies only the view groups whose mask overlaps the bits taken. Two inverse
 * listeners carry user edits back: the agreement checkbox writes verifyEnabled and the phone field
 * writes phoneField. Those writes mark bits in turn and lead to a pass that applies the values
 * again.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui2.ViewUtils;

import com.garvenix.feature.toolbar.PsnToolbarUIKt;

import com.lorledor.party.R;
import res.ids.StringIds;

public class LoginPhoneFragmentBindingImpl extends LoginPhoneFragmentBinding  {

    /**
     * mapBindings finds include_top at 7, tv_protocal at 8 and tv_privicy at 9 through this table,
     * since these views have no expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_top, 7);
        sViewsWithIds.put(R.id.tv_protocal, 8);
        sViewsWithIds.put(R.id.tv_privicy, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    public final android.widget.CheckBox mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener agreeCheckListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies isChecked into
        // viewModel.verifyEnabled. It does nothing when the view model or the field is null. The
        // set marks bit 0x1, and the next pass calls setChecked with the same value, which the
        // adapter ignores because the state already matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyEnabled.get()
            //         is viewModel.verifyEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // viewModel.verifyEnabled
            androidx.databinding.ObservableBoolean viewModelVerifyEnabled = null;
            // viewModel
            com.lorledor.login.viewmodel.LoginPhoneViewModel viewModel = mViewModel;

            if ((viewModel != null ? 1 : 0) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyEnabled
                    viewModelVerifyEnabled = viewModel.verifyEnabled;

                    if ((viewModelVerifyEnabled == null ? 0 : 1) != 0) {
                        // read viewModel.verifyEnabled.set((boolean) callbackArg_0)
                        viewModelVerifyEnabled.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the phone field's text watcher on each edit. It reads the whole text as a
        // String and stores it in viewModel.phoneField. With a null view model or field the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneField.get()
            //         is viewModel.phoneField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            com.lorledor.login.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPhoneFieldJavaLangObjectNull = false;
            // viewModel.phoneField
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;


            viewModelPhoneFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneFieldJavaLangObjectNull) {




                viewModelPhoneField = viewModel.phoneField;

                if ((viewModelPhoneField == null ? 0 : 1) != 0) {
                    // read viewModel.phoneField.set((java.lang.String) callbackArg_0)
                    viewModelPhoneField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array. Indexes 0 to 6 hold views with expressions, and 7
        // to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LoginPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for verifyEnabled and 1 for phoneField.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests (0x1f, 0x14, 0x19, 0x1a, 0x18
                // and 0x10), so setting it alone refreshes every view and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // 21 routes to setIsHuawei and 59 to setViewModel. Any other id returns false as not
        // handled.
        if (21 == variableId) {
            setIsHuawei((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.lorledor.login.viewmodel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHuawei(@Nullable java.lang.Boolean IsHuawei) {
        this.mIsHuawei = IsHuawei;
        synchronized(this) {
            // Marks only the isHuawei bit, so the next pass changes just the top padding, checkbox
            // visibility and agreement label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.login.viewmodel.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit falls in the 0x19, 0x1a and 0x18 groups. Both observables are read
            // and registered again, and the text watcher is reattached with the new
            // onPhoneChanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is verifyEnabled and 1 is
        // phoneField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEnabled(androidx.databinding.ObservableBoolean ViewModelVerifyEnabled, int fieldId) {
        // fieldId 0 is what an observable reports on set. Marking 0x1 and returning true requests
        // a pass that updates the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        // Any new phoneField value marks 0x2, which brings the EditText text and the login button
        // state up to date.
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
        // Copies and clears the mask together under the lock, so bits set during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHuawei = mIsHuawei;
        com.lorledor.login.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHuawei = false;
        androidx.databinding.ObservableBoolean viewModelVerifyEnabled = null;
        float androidxDatabindingViewDataBindingSafeUnboxIsHuaweiFloat0MboundView4AndroidDimenDp15 = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelPhoneInputPhoneChanged = null;
        boolean viewModelPhoneFieldGetPhone1 = false;
        java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxIsHuaweiAppNameMboundView6Androi = null;
        boolean viewModelVerifyEnabledGet = false;
        java.lang.CharSequence viewModelPhoneFieldGet = null;
        int viewModelPhoneFieldGetLength0 = 0;

        // 0x1f covers all five input bits. If none is set, nothing is read and each view group
        // below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {



                // For example, setIsHuawei(true) leaves 0x4, and 0x4 & 0x14 is nonzero, so
                // isHuawei is unboxed here, with null giving false. True gives zero top padding
                // and the first fixed prefix; false gives dp15 and the second prefix. Each prefix
                // is followed by the app_name string.
                if ((dirtyFlags & 0x14L) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(isHuawei)
                            androidxDatabindingViewDataBindingSafeUnboxIsHuawei = androidx.databinding.ViewDataBinding.safeUnbox(isHuawei);
                            // Records the branch taken in bits 0x20 to 0x100, but only in the
                            // local copy. mDirtyFlags itself is left unchanged.
                            if((dirtyFlags & 0x14L) != 0) {
                                if(androidxDatabindingViewDataBindingSafeUnboxIsHuawei) {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x80L;
                                }
                            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isHuawei) ? 0 : @dimen/dp15
                    androidxDatabindingViewDataBindingSafeUnboxIsHuaweiFloat0MboundView4AndroidDimenDp15 = ((androidxDatabindingViewDataBindingSafeUnboxIsHuawei) ? (0) : (mboundView4.getResources().getDimension(R.dimen.dp15)));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(isHuawei) ? "同意" : "登录即同意") + @string/app_name
                    androidxDatabindingViewDataBindingSafeUnboxIsHuaweiAppNameMboundView6Androi = (((androidxDatabindingViewDataBindingSafeUnboxIsHuawei) ? ("同意") : ("登录即同意")) + (mboundView6.getResources().getString(StringIds.app_name)));
            }
                // 0x19 joins verifyEnabled, viewModel and full refresh.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verifyEnabled
                            viewModelVerifyEnabled = viewModel.verifyEnabled;
                        }
                        // Runs even with null, so a previous view model's verifyEnabled loses its
                        // listener.
                        updateRegistration(0, viewModelVerifyEnabled);


                        if (viewModelVerifyEnabled != null) {
                            // read viewModel.verifyEnabled.get()
                            viewModelVerifyEnabledGet = viewModelVerifyEnabled.get();
                        }
                }
                // 0x1a joins phoneField, viewModel and full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneField
                            viewModelPhoneField = viewModel.phoneField;
                        }
                        // Passing null here also drops the listener from the old phoneField.
                        updateRegistration(1, viewModelPhoneField);


                        if (viewModelPhoneField != null) {
                            // read viewModel.phoneField.get()
                            viewModelPhoneFieldGet = viewModelPhoneField.get();
                        }


                        // A null text leaves the length at 0. An empty string and null both give
                        // false, while "5" gives true, so the login button is enabled once the
                        // field holds at least one character.
                        if (viewModelPhoneFieldGet != null) {
                            // read viewModel.phoneField.get().length()
                            viewModelPhoneFieldGetLength0 = viewModelPhoneFieldGet.length();
                        }


                        // read viewModel.phoneField.get().length() > 0
                        viewModelPhoneFieldGetPhone1 = viewModelPhoneFieldGetLength0 > 0;
                }
                // onPhoneChanged is a plain field with no listener, so it is read only when the
                // view model changes or on a full refresh.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onPhoneChanged
                            viewModelPhoneInputPhoneChanged = viewModel.onPhoneChanged;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // setChecked only calls the checkbox when its state differs, so the value written by
            // agreeCheckListener does not feed back into another change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelVerifyEnabledGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // These three updates share one mask because all of them derive from isHuawei.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsHuaweiFloat0MboundView4AndroidDimenDp15);
            ViewUtils.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxIsHuawei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxIsHuaweiAppNameMboundView6Androi);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips the call when the text already matches, so an edit echoed back
            // through phoneField does not set the EditText's text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneFieldGet);
            this.loginButton.setEnabled(viewModelPhoneFieldGetPhone1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs onPhoneChanged as the on-change hook and phoneInputandroidTextAttrChanged
            // as the inverse listener. This runs again whenever the view model changes, so the
            // hook follows the new view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelPhoneInputPhoneChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            ViewUtils.setRoundBackground(this.phoneInput, 0, phoneInput.getResources().getDimension(R.dimen.dp29));
            PsnToolbarUIKt.applyStatusBarHeight(this.mboundView0, true);
            ViewUtils.setRoundBackground(this.mboundView1, 0, mboundView1.getResources().getDimension(R.dimen.dp3));
            // The checkbox listener is attached only on full refresh. agreeCheckListener reads
            // mViewModel each time it fires, so a new view model needs no reattachment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyEnabled
        flag 1 (0x2L): viewModel.phoneField
        flag 2 (0x4L): isHuawei
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L, 0x40L, 0x80L, 0x100L): branches of androidx.databinding.ViewDataBinding.safeUnbox(isHuawei)
    flag mapping end*/
}
