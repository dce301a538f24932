/*
 * Fills reasonText for the quit-party layout from a string resource formatted with mTargetText.
 * Setting the target text marks a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object's lock and writes the text only when the target text changed or
 * everything was invalidated.
 */
package com.lorledor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.party.viewmodel.QuitPartyViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;
import app.res2.StringRes;

public class FragmentQuitPartyBindingImpl extends FragmentQuitPartyBinding  {

    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array: the toolbar
     * goes to 2 and the list to 3, while slots 0 and 1 hold the root and reasonText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentQuitPartyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the four views into an array indexed as above before the private constructor
        // casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentQuitPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (PsnToolbar) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of the 0x5 mask that executeBindings tests, so the pass
                // following construction always writes the reason text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 50 maps to the target text and 59 to the view model; any other id returns
        // false, so the caller can tell the value was not accepted.
        if (50 == variableId) {
            setTargetText((String) variable);
        }
        else if (59 == variableId) {
            setViewModel((QuitPartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetText(String TargetText) {
        this.mTargetText = TargetText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(QuitPartyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String targetText = mTargetText;
        String viewModelQuitReason1 = null;

        // Mask 0x5 combines bit 0x1, set by setTargetText, with bit 0x4, set by invalidateAll;
        // when neither bit is set, the view keeps its previous text.
        if ((dirtyFlags & 0x5L) != 0) {
            // quit reason tip formatted with the target text
            viewModelQuitReason1 = reasonText.getResources().getString(StringRes.quit_reason_tip, targetText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, viewModelQuitReason1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
