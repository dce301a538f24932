/*
 * Implements the dialog binding with no variables and no observed fields. The open button is
 * mapped by view id, and a rebind does nothing but clear the dirty flag.
 */
package com.lorledor.party.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

/**
 * Nothing is bound in dialog_open_notification; the open button is only found by id.
 */
public class DialogOpenNotificationBindingImpl extends DialogOpenNotificationBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places the button at index 1 of the mapped views, where the private constructor reads
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_open, 1);
    }

    private long mDirtyFlags = -1L;

    public DialogOpenNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogOpenNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag only makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
