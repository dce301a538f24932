/*
 * Binding for the comment-count header. It maps the divider and the count view by id into a
 * three-slot array and otherwise binds nothing. There are no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings do no view work. The dirty flag only tracks
 * whether a pass is pending.
 */
package com.lorledor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

public class ItemDynamicCommentAmountBindingImpl extends ItemDynamicCommentAmountBinding  {

    /**
     * The two views have ids but no binding tags, so mapBindings finds them through these entries
     * in slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 1);
        sViewsWithIds.put(R.id.tv_comment_count, 2);
    }

    /**
     * Bit 0x1 marks a pending pass. The starting value of -1 reports a pending pass until
     * invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemDynamicCommentAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemDynamicCommentAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
