/*
 * Feeds the recycler view that forms the whole more content layout with its item binders and
 * items, both read from the ui fragment. setUi marks flag 0 and requests a rebind, and
 * invalidateAll marks flag 1. executeBindings pushes the fragment's two lists to the recycler
 * whenever either flag is set.
 */
package com.lorledor.input.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputFragmentMoreContentBindingImpl extends InputFragmentMoreContentBinding {

    /**
     * The layout root itself, taken from slot 0 of a one-slot array; mapBindings gets no id table,
     * so only the tagged root is collected.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView0;

    public InputFragmentMoreContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private InputFragmentMoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The 0x3 mask in executeBindings includes it, so a full pass
                // refreshes both lists even when ui is unchanged.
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
        // 55: ui
        if (55 == variableId) {
            setUi((com.lorledor.input.fragment.MoreContentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.lorledor.input.fragment.MoreContentFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.input.fragment.MoreContentFragment ui = mUi;
        java.util.List<com.lorledor.input.entity.MoreItem> uiMoreList = null;
        java.util.List<com.lorledor.input.binder.MoreItemBinder> uiMoreItemBinder = null;

        // Mask 0x3 covers a ui change (0x1) and a full pass (0x2). With a null ui, both lists stay
        // null and are passed to the recycler as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ui != null) {
                    // read ui.moreList
                    uiMoreList = ui.getMoreItems();
                    // read ui.moreItemBinder
                    uiMoreItemBinder = ui.getItemBinders();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvenix.list.binding.RecyclerViewBindingKt.setItemBinders(this.mboundView0, uiMoreItemBinder);
            com.garvenix.list.binding.RecyclerViewBindingKt.setItems(this.mboundView0, uiMoreList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
