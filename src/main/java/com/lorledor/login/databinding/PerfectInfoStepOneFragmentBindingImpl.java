/*
 * Keeps the first profile step's views in step with PerfectInfoStepOneViewModel. The nickname edit
 * box is bound two ways to nicknameText, the header image is fed from nickname, and the included
 * top bar gets fixed text and a step number. Changes arrive through onFieldChange or setViewModel,
 * which set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. The constructor's
 * invalidateAll sets the one-time bit, and the first pass then installs the text watcher, the
 * filters and the background.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.login.viewmodel.PerfectInfoStepOneViewModel;

import app.image.FrescoBindings;

import com.lorledor.party.R;

import app.ui.TextFilterBindings;

import app.ui2.ViewUtils;

public class PerfectInfoStepOneFragmentBindingImpl extends PerfectInfoStepOneFragmentBinding {

    /**
     * sIncludes places the included merge_input_top binding in slot 3 of the 7-slot bindings
     * array; sViewsWithIds puts the views that have plain ids into slots 4 to 6.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"merge_input_top"},
            new int[] {3},
            new int[] {R.layout.merge_input_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_place, 4);
        sViewsWithIds.put(R.id.group_place, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    // Writes the edited text back into viewModel.nicknameText
    public InverseBindingListener nicknameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on every text change once executeBindings has attached it as the watcher.
            // The new text goes into nicknameText only when both the view model and that field are
            // non-null; otherwise the edit is not stored. Setting the field marks bit 0x4, and the
            // rebind that follows writes the same text back, which the adapter's setText skips
            // when the text is unchanged.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nicknameEdit);
            PerfectInfoStepOneViewModel viewModel = mViewModel;
            // viewModel.nicknameText != null
            boolean viewModelNicknameTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<CharSequence> viewModelNicknameText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNicknameText = viewModel.nicknameText;

                viewModelNicknameTextJavaLangObjectNull = (viewModelNicknameText) != (null);
                if (viewModelNicknameTextJavaLangObjectNull) {
                    viewModelNicknameText.set(((CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the initial-binding
     * bit 0x10 before the first pass.
     */
    public long mDirtyFlags = -1L;
    public PerfectInfoStepOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PerfectInfoStepOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the included binding, 1 for nickname and 2 for
        // nicknameText, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[6]
            , (AppCompatEditText) bindings[2]
            , (Group) bindings[5]
            , (MergeInputTopBinding) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags these views carried from the layout now that mapBindings has placed them
        // in the array.
        this.nicknameEdit.setTag(null);
        setContainedBinding(this.mergeInputTop);
        this.headerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. 0x10 alone is enough
                // because each view-model check includes it, for example 0x10 & 0x1a and 0x10 &
                // 0x1c are both non-zero.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // 59 is the variable id this binding accepts as its view model; any other id returns false
        // and is ignored.
        if (59 == variableId) {
            setViewModel((PerfectInfoStepOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PerfectInfoStepOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both the 0x1a mask and the 0x1c mask, so a new view model
            // refreshes both the header image and the edit text.
            mDirtyFlags |= 0x8L;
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
        // Each handler marks its bit and returns true only for property id 0; other ids and
        // unknown slots leave the flags untouched and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMergeInputTop((MergeInputTopBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNicknameText((ObservableField<CharSequence>) object, fieldId);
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
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicknameText(ObservableField<CharSequence> ViewModelNicknameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PerfectInfoStepOneViewModel viewModel = mViewModel;
        // viewModel.nicknameText
        ObservableField<CharSequence> viewModelNicknameText = null;
        // viewModel.nickname
        ObservableField<String> viewModelNickname = null;
        // viewModel.nickname.get()
        String viewModelNicknameGet = null;
        // viewModel.nicknameText.get()
        CharSequence viewModelNicknameTextGet = null;

        // 0x1e covers every bit except 0x1, the included binding's bit, so a change only in the
        // top bar skips all view-model reads.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelNickname = viewModel.nickname;
                    }
                    // Moves slot 1's listener to the current nickname field; with a null model it
                    // registers null, so slot 1 observes nothing.
                    updateRegistration(1, viewModelNickname);

                    if (viewModelNickname != null) {
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelNicknameText = viewModel.nicknameText;
                    }
                    updateRegistration(2, viewModelNicknameText);

                    if (viewModelNicknameText != null) {
                        viewModelNicknameTextGet = viewModelNicknameText.get();
                    }
            }
        }
        // Example: a change to nickname alone sets 0x2, and 0x2 & 0x1c is zero, so the edit text
        // is left alone and only the header image is rebound below.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nicknameEdit, viewModelNicknameTextGet);
        }
        // This one-time setup runs only when 0x10 is set, which is the case after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameTextListener);
            TextFilterBindings.bindTextFilters(this.nicknameEdit, 20, false, false);
            ViewUtils.setRoundBackground(this.nicknameEdit, 0, this.nicknameEdit.getResources().getDimension(R.dimen.dp23));
            this.mergeInputTop.setName("优质生活照和真实名字更加分哦");
            this.mergeInputTop.setStep(1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            FrescoBindings.bindImage(this.headerImage, viewModelNicknameGet, null, 0, null, null, 0, false, null, null, null);
        }
        // Executes the included binding after this one, so the name and step set above take effect
        // in the same pass.
        executeBindingsOn(mergeInputTop);
    }
    /* flag mapping
        flag 0 (0x1L): mergeInputTop
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel.nicknameText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
