/*
 * Binds a select-school search field to a SelectSchoolViewModel in both directions: the view
 * model's searchText is pushed into searchEditText, and user edits go back through
 * textChangeListener. Setters and the field-change callback record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 0x1 is searchText, 0x2 is the view
 * model, and 0x4 is set only by invalidateAll to apply one-time styling, so the constructor must
 * end with invalidateAll for the first pass to apply everything.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;
import app.ui.TextFilterBindings;
import app.ui2.ViewUtils;

public class FragmentSelectSchoolBindingImpl extends FragmentSelectSchoolBinding {

    /**
     * Tells mapBindings which array slot receives each id-only view: the toolbar goes to slot 2
     * and the recycler view to slot 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentSelectSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-entry array indexed by the slots used below: 0 root layout, 1
        // search field, 2 toolbar, 3 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSelectSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observable slots; only local field 0, searchText, is ever registered.
        super(bindingComponent, root, 1
                , (com.lorledor.common.view.ClearEditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.garvenix.feature.toolbar.PsnToolbar) bindings[2]
        );
        // Clears the tags now that mapBindings has located these views.
        this.searchEditText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks 0x4 so the first executeBindings pass runs every branch, including the one-time
        // background and filters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 alone is enough, because every branch in executeBindings tests a mask
            // that contains it (0x7, 0x6, 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 59 is accepted, and it must be a SelectSchoolViewModel or the cast throws
        // ClassCastException; any other id returns false and changes nothing.
        if (59 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.SelectSchoolViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorledor.mine.viewmodel.SelectSchoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 reruns both the watcher branch (0x6) and the searchText branch (0x7), since
            // a new view model may carry a different searchText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, registered by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only fieldId 0, the id ObservableField.set reports, marks searchText dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.mine.viewmodel.SelectSchoolViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextGet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        int viewModelSearchTextLength = 0;

        // Mask 0x7 means any change at all re-reads searchText and its length.
        if ((dirtyFlags & 0x7L) != 0) {


            // The watcher is re-read only for a new view model or a full invalidate; a searchText
            // change alone (0x1) leaves it as is.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel.textWatcher
                    viewModelTextWatcher = ((viewModel != null) ? viewModel.textWatcher : null);
            }

                    // read viewModel.searchText
                    viewModelSearchText = ((viewModel != null) ? viewModel.searchText : null);
                    // Registers the current searchText as local field 0, so after a view model
                    // swap its set calls reach onFieldChange.
                    updateRegistration(0, viewModelSearchText);


                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = ((viewModelSearchText != null) ? viewModelSearchText.get() : null);
                    // A null text gives length 0; for example, "abc" gives 3.
                    viewModelSearchTextLength = ((viewModelSearchTextGet != null) ? viewModelSearchTextGet.length() : 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGet);
            // Puts the cursor after the text just set, so "abc" leaves the selection at 3.
            this.searchEditText.setSelection(viewModelSearchTextLength);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model's watcher fills only the on-changed slot, and textChangeListener is
            // passed so that edits flow back into searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , textChangeListener);
        }
        // Only invalidateAll sets 0x4, so the rounded gray background and the text filters are
        // applied after construction or a later full invalidate, not on ordinary changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setRoundBackground(this.searchEditText,
                    ViewDataBinding.getColorFromResource(this.searchEditText, R.color.gray_f8f8f8),
                    this.searchEditText.getResources().getDimension(R.dimen.dp35));
            TextFilterBindings.bindTextFilters(this.searchEditText, 30, false, false);
        }
    }
    /**
     * Inverse binding reads the field's current text and stores it in viewModel.searchText, doing
     * nothing if the view model or searchText is null. That set call notifies field 0, which marks
     * 0x1 and schedules a rebind.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel
            com.lorledor.mine.viewmodel.SelectSchoolViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
