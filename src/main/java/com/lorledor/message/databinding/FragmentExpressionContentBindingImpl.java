/*
 * Binds the fragment_expression_content layout by view lookup only. A static id table maps the
 * indicator and pager ids to slots 1 and 2 of the bindings array. The private constructor casts
 * those slots and hands them to the superclass fields. With no variables and a single dirty flag,
 * executeBindings has nothing to apply and only clears the pending state.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

public class FragmentExpressionContentBindingImpl extends FragmentExpressionContentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The values are indexes into the array that mapBindings fills. Slot 0 is the root, so
        // these ids take slots 1 and 2, and mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expression_tab, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    public long mDirtyFlags = -1L;

    public FragmentExpressionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null,
                                                 sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private FragmentExpressionContentBindingImpl(DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorledor.message.ui.view.ExpressionIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings report true until the
                // next executeBindings clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock used by invalidateAll and hasPendingBindings keeps the flag
        // reads consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
