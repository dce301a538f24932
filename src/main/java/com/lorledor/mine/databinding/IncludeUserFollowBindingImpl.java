/*
 * Shows an Integer amount and a String name in two text views inside a LinearLayoutCompat.
 * setAmount and setName each store their value, set their own dirty bit and request a rebind.
 * executeBindings consumes the bits under the lock and updates only the views whose inputs
 * changed. invalidateAll sets a third bit that both masks include, which forces a full refresh on
 * the first pass.
 */
package com.lorledor.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeUserFollowBindingImpl extends IncludeUserFollowBinding  {

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public IncludeUserFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views, none of them mapped by id: slot 0 is the root, and slots 1 and 2 are the
        // amount and name text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private IncludeUserFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both the 0x5 and the 0x6 masks, so it refreshes both text views.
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
        // Ids 2 and 30 select amount and name; any other id returns false, so the caller knows the
        // value was not taken.
        if (2 == variableId) {
            setAmount((java.lang.Integer) variable);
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
    public void setAmount(@Nullable java.lang.Integer Bean) {
        this.amount = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying and then zeroing under the lock lets a setter called during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followNumTextJavaLangStringBeanAmount = null;
        java.lang.Integer Bean = this.amount;
        java.lang.String Bean_1 = this.name;

        // Mask 0x5 is the amount bit plus the full-refresh bit. For example, an amount of 12
        // becomes the text "12".
        if ((dirtyFlags & 0x5L) != 0) {
            // a missing amount is shown as 0
            followNumTextJavaLangStringBeanAmount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(Bean));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, followNumTextJavaLangStringBeanAmount);
        }
        // Mask 0x6 covers the name bit and full refresh, and the name is passed to the adapter as
        // it is, even when null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Bean_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): name
        flag mapping end*/
}
