/*
 * Binds a name and a Drawable to one TextView that is also the layout root: the name becomes its
 * text and the drawable goes at its start edge. Each setter sets its own dirty bit.
 * executeBindings then updates only the attribute whose bit is set, or both when the full-refresh
 * bit 0x4 is set.
 */
package com.lorledor.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSlideMenuBindingImpl extends ItemSlideMenuBinding  {

    @NonNull
    public final TextView mboundView0;

    public ItemSlideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view: slot 0 is both the root and the bound TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemSlideMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x5 and 0x6, so the first pass sets the text and the drawable
                // even before any setter runs, using null values.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 selects res and id 30 selects name; other ids return false.
        if (40 == variableId) {
            setRes((android.graphics.drawable.Drawable) variable);
        }
        else if (30 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRes(@Nullable android.graphics.drawable.Drawable Bean) {
        this.res = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Bean) {
        this.name = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // Zeroing the flags under the lock makes a setter called during this pass schedule a
            // fresh one.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable Bean = this.res;
        java.lang.String Bean_1 = this.name;

        // Example: after setName alone the flags are 0x2, so only the text is updated and the
        // drawable is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, Bean_1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView0, Bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): name
        flag mapping end*/
}
