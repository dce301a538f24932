/*
 * Pushes an Integer state into the layout's SubscribeButton and keeps a reference to a text view
 * found by id. setState stores the value, sets a dirty bit and requests a rebind. executeBindings
 * later takes the bits and updates the button only when something changed.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;
import com.lorledor.common.view.SubscribeButton;

import com.lorledor.party.R;

public class IncludeUserBtnBindingImpl extends IncludeUserBtnBinding  {

    /**
     * Maps R.id.tv_message to slot 2 of the bindings array, so mapBindings finds that view by its
     * id instead of by a binding tag; slot 1 is the button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    public IncludeUserBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IncludeUserBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SubscribeButton) bindings[1]
            , (BLTextView) bindings[2]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.subscribeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask tested in
                // executeBindings, so the first pass pushes the state even if setState was never
                // called.
                mDirtyFlags = 0x2L;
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
        if (45 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable java.lang.Integer Bean) {
        this.mState = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setState arriving during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intStatus = 0;
        java.lang.Integer Bean = this.mState;

        // Example: after construction only 0x2 is set and mState is null, so safeUnbox yields 0
        // and the button receives setState(0).
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(Bean)
            intStatus = androidx.databinding.ViewDataBinding.safeUnbox(Bean);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.subscribeButton.setState(intStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag mapping end*/
}
