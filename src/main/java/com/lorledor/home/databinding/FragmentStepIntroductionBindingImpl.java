/*
 * Keeps the remark edit box of the step introduction screen in step with the remark of the view
 * model's party info, in both directions. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, re-reads
 * viewModel.partyInfo.value.remark and writes it to the box. Text the user types travels back
 * through remarkChangedListener, which a full bind attaches together with the text filters.
 */
package com.lorledor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.party.R;
import androidx.lifecycle.MutableLiveData;
import app.ui.TextFilterBindings;

import com.noober.background.view.BLTextView;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.viewmodel.StepIntroductionViewModel;

public class FragmentStepIntroductionBindingImpl extends FragmentStepIntroductionBinding  {

    /**
     * Maps layout view ids to their slot in the bindings array built by mapBindings. The two slots
     * not listed here, 0 and 1, hold the root layout and the remark box.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_preview, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    // writes the edited text back to viewModel.partyInfo.remark
    public InverseBindingListener remarkChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String remarkEditTextString = TextViewBindingAdapter.getTextString(FragmentStepIntroductionBindingImpl.this.remarkEdit);
            // If the view model, its LiveData or the current PartyInfo is null, the typed text is
            // dropped. Otherwise the entity is changed in place, and no new value is posted to the
            // LiveData.
            StepIntroductionViewModel viewModel = FragmentStepIntroductionBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData viewModelPartyInfo = viewModel.getPartyInfo();
                if (viewModelPartyInfo != null) {
                    PartyInfo entity = (PartyInfo) viewModelPartyInfo.getValue();
                    if (entity != null) {
                        entity.setRemark(remarkEditTextString);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the PartyInfo changed, 0x2 the LiveData changed, 0x4 a new view model was
     * set, and 0x8 a full invalidation. The field starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentStepIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentStepIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches the current PartyInfo and id 1 watches the partyInfo
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
            , (BLTextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.remarkEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted, and it goes to setViewModel. Any other id returns false and
        // leaves the binding unchanged.
        if (59 == variableId) {
            setViewModel((StepIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StepIntroductionViewModel ViewModel) {
        // Only bit 0x4 is set, so a new view model rereads the remark but does not reattach the
        // filters or the text watcher, which bit 0x8 alone controls.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartyInfoValue((PartyInfo) object, fieldId);
            case 1 :
                return onChangeViewModelPartyInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartyInfoValue(PartyInfo ViewModelPartyInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartyInfo(MutableLiveData ViewModelPartyInfo, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPartyInfoRemark = null;
        LiveData viewModelPartyInfo = null;
        PartyInfo viewModelPartyInfoGet = null;
        StepIntroductionViewModel viewModel = mViewModel;

        // Any of the four bits rereads the chain. Example: setViewModel with a PartyInfo whose
        // remark is "hi" leaves bits 0x4. 0x4 & 0xf is nonzero, so the LiveData is registered as
        // id 1, the PartyInfo as id 0, and "hi" goes into the box. 0x4 & 0x8 is zero, so the
        // watcher is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.partyInfo
                    viewModelPartyInfo = viewModel.getPartyInfo();
                }
                // This is called even with null, so observation of an earlier LiveData is dropped
                // when the view model or its LiveData goes away.
                updateLiveDataRegistration(1, viewModelPartyInfo);

                if (viewModelPartyInfo != null) {
                    // read viewModel.partyInfo.getValue()
                    viewModelPartyInfoGet = (PartyInfo) viewModelPartyInfo.getValue();
                }
                updateRegistration(0, viewModelPartyInfoGet);

                if (viewModelPartyInfoGet != null) {
                    // read viewModel.partyInfo.getValue().remark
                    viewModelPartyInfoRemark = viewModelPartyInfoGet.getRemark();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelPartyInfoRemark);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextFilterBindings.bindTextFilters(this.remarkEdit, 1000, false, true);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkChangedListener);
        }
    }
}
