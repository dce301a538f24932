/*
 * Drives the second profile step's views from PerfectInfoStepSecondViewModel. Gender sets the
 * opacity of the male and female icons, two nickname fields fill two text views, and the included
 * top bar gets fixed text and step 2. Clicks on the icons come back through ClickHandler to
 * _internalCallbackOnClick, which writes the chosen gender into genderField. That change reaches
 * onFieldChange, sets a dirty bit, and leads executeBindings to recompute the alphas. Dirty bits
 * are set under the object lock and are taken and cleared in one step before any view is touched.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.common.constant.Gender;
import com.lorledor.login.viewmodel.PerfectInfoStepSecondViewModel;

import callback.ClickHandler;

import com.lorledor.party.R;

public class PerfectInfoStepSecondFragmentBindingImpl extends PerfectInfoStepSecondFragmentBinding implements ClickHandler.ClickListener {

    /**
     * Slot 5 of the 7-slot bindings array holds the included merge_input_top; the next button,
     * which has a plain id, goes into slot 6.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"merge_input_top"},
            new int[] {5},
            new int[] {R.layout.merge_input_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_next, 6);
    }

    public long mDirtyFlags = -1L;
    /**
     * Each ClickHandler carries the source id that comes back to _internalCallbackOnClick: 2 for
     * mCallback4 and 1 for mCallback3.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;

    public PerfectInfoStepSecondFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PerfectInfoStepSecondFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the included binding, 1 for genderField, 2 for nicknameText
        // and 3 for nickname, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (MergeInputTopBinding) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nicknameTextView.setTag(null);
        this.nicknameView.setTag(null);
        setContainedBinding(this.mergeInputTop);
        this.femaleIcon.setTag(null);
        this.maleIcon.setTag(null);
        setRootTag(root);
        // These must be assigned before any executeBindings pass, because the initial pass
        // attaches them to the icons.
        mCallback4 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every view-model read, since it is part of the 0x32, 0x34
                // and 0x38 masks.
                mDirtyFlags = 0x20L;
        }
        mergeInputTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mergeInputTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted, and it is taken as the view model; any other id returns
        // false.
        if (59 == variableId) {
            setViewModel((PerfectInfoStepSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PerfectInfoStepSecondViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also part of all three masks, so a new or null view model causes gender and
            // both nicknames to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mergeInputTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks its bit only for property id 0 and returns whether it did so; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMergeInputTop((MergeInputTopBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGenderField((ObservableField<Gender>) object, fieldId);
            case 2 :
                return onChangeViewModelNicknameText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMergeInputTop(MergeInputTopBinding MergeInputTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderField(ObservableField<Gender> ViewModelGenderField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicknameText(ObservableField<String> ViewModelNicknameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Swapping the flags under the lock keeps any bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        ObservableField<Gender> viewModelGenderField = null;
        PerfectInfoStepSecondViewModel viewModel = mViewModel;
        ObservableField<String> viewModelNicknameText = null;
        float maleAlpha = 0;
        float femaleAlpha = 0;
        String viewModelGetNicknameText = null;
        boolean viewModelGenderFieldMALE = false;
        Gender viewModelGenderFieldGet = null;
        ObservableField<String> viewModelNickname = null;
        String viewModelGetNickname = null;
        boolean viewModelGenderFieldFEMALE = false;

        // 0x3e covers every bit except 0x1, the included binding's bit, which needs no view-model
        // reads.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.genderField
                    viewModelGenderField = viewModel.genderField;
                }
                // Moves slot 1's listener to the current genderField; a null model registers null,
                // so gender changes go unobserved until a model is set.
                updateRegistration(1, viewModelGenderField);

                if (viewModelGenderField != null) {
                    // read viewModel.genderField.get()
                    viewModelGenderFieldGet = viewModelGenderField.get();
                }

                // read viewModel.genderField.get() == MALE
                viewModelGenderFieldMALE = (viewModelGenderFieldGet) == (Gender.MALE);
                // read viewModel.genderField.get() == FEMALE
                viewModelGenderFieldFEMALE = (viewModelGenderFieldGet) == (Gender.FEMALE);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelGenderFieldMALE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelGenderFieldFEMALE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.genderField.get() == MALE ? 1.0f : 0.5f
                maleAlpha = ((viewModelGenderFieldMALE) ? (1.0f) : (0.5f));
                // read viewModel.genderField.get() == FEMALE ? 1.0f : 0.5f
                femaleAlpha = ((viewModelGenderFieldFEMALE) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nicknameText
                    viewModelNicknameText = viewModel.nicknameText;
                }
                updateRegistration(2, viewModelNicknameText);

                if (viewModelNicknameText != null) {
                    // read viewModel.nicknameText.get()
                    viewModelGetNicknameText = viewModelNicknameText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Slot 3 follows the current nickname field the same way, so replacing the model
                // moves the listener to the new field.
                updateRegistration(3, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelGetNickname = viewModelNickname.get();
                }
            }
        }
        // Applies the alphas worked out above. Example: gender MALE gives the male icon 1.0 and
        // the female icon 0.5; a null model or null gender matches neither constant, so both icons
        // get 0.5.
        if ((dirtyFlags & 0x32L) != 0) {
            if(getBuildSdkInt() >= 11){
                this.femaleIcon.setAlpha(femaleAlpha);
                this.maleIcon.setAlpha(maleAlpha);
            }
        }
        // One-time setup on the initial pass: the top bar's text and step number, then mCallback4
        // on the female icon and mCallback3 on the male icon.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mergeInputTop.setName("放心，我们会帮你保密哦");
            this.mergeInputTop.setStep(2);
            this.femaleIcon.setOnClickListener(mCallback4);
            this.maleIcon.setOnClickListener(mCallback3);
        }
        // Example: a change to nickname alone sets 0x8, which meets 0x38 but neither 0x34 nor
        // 0x32, so only nicknameView is rewritten.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, viewModelGetNickname);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameTextView, viewModelGetNicknameText);
        }
        // Flushes the included binding after setName and setStep above, so those values are
        // applied in this pass.
        executeBindingsOn(mergeInputTop);
    }

    // Handles clicks on the gender icons: 2 is the female icon, 1 the male icon.
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null. Setting
        // genderField then marks bit 0x2 through onFieldChange, which schedules the alpha update.
        switch(sourceId) {
            case 2: {
                PerfectInfoStepSecondViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.genderField.set(Gender.FEMALE);
                }
                break;
            }
            case 1: {
                PerfectInfoStepSecondViewModel viewModel = mViewModel;
                // viewModel == null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (viewModelJavaLangObjectNull) {
                    return;
                }
                viewModel.genderField.set(Gender.MALE);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mergeInputTop
        flag 1 (0x2L): viewModel.genderField
        flag 2 (0x4L): viewModel.nicknameText
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): viewModel.genderField.get() == FEMALE ? 1.0f : 0.5f
        flag 7 (0x80L): viewModel.genderField.get() == FEMALE ? 1.0f : 0.5f
        flag 8 (0x100L): viewModel.genderField.get() == MALE ? 1.0f : 0.5f
        flag 9 (0x200L): viewModel.genderField.get() == MALE ? 1.0f : 0.5f
    flag mapping end*/
}
