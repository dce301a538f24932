/*
 * Binds an Expression list to the layout's single RecyclerView. setItems stores the list, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * copies and clears the flags under the lock, then applies only the work whose bits were set. The
 * item binder name and decorations depend only on bit 0x2, so they are applied on the first pass
 * and after each invalidateAll. The list is reapplied when either bit is set.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

public class FragmentCustomExpressionBindingImpl extends FragmentCustomExpressionBinding  {

    // views
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentCustomExpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 is the
        // RecyclerView; no includes or id table are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null,
                                                 null));
    }

    @SuppressWarnings("unchecked")
    private FragmentCustomExpressionBindingImpl(DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is dropped. The list is still
                // reapplied, because the 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 2L;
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
        // Only variable id 26 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (26 == variableId) {
            setItems((java.util.List<com.lorledor.message.entity.Expression>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(java.util.List<com.lorledor.message.entity.Expression> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Copying and zeroing the flags under the lock means a setItems call made during this
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lorledor.message.entity.Expression> Items = mItems;
        if ((dirtyFlags & 0x2L) != 0) {

                com.garvenix.list.binding.RecyclerViewBindingKt.setItemBinderName(this.mboundView1, "com.lorledor.message.binders.CustomExpressionBinder");
                // Only the fifth decoration argument is non-zero; it is the R.dimen.dp15 size
                // converted to pixels by getDimension.
                com.garvenix.list.binding.RecyclerViewBindingKt.setDecorations(this.mboundView1, 0.0f, 0.0f, 0.0f, 0.0f, this.mboundView1.getResources().getDimension(R.dimen.dp15), 0.0f);
        }
        // Example: after setItems alone the flags are 0x1. Then 0x1 & 0x2 is 0, so the binder
        // setup above is skipped, while 0x1 & 0x3 is non-zero, so the list is still pushed.
        if ((dirtyFlags & 0x3L) != 0) {

                com.garvenix.list.binding.RecyclerViewBindingKt.setItems(this.mboundView1, Items);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
