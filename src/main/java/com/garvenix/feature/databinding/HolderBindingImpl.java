/*
 * Concrete holder binding that registers its single root view. Its setters only store bean and
 * viewModel, and executeBindings just clears the pending-change flags.
 */
package com.garvenix.feature.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderBindingImpl extends HolderBinding  {

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public HolderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        // Maps one view, the root at index 0, whose tag is cleared once it has served to locate
        // the view.
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings reports true from here until executeBindings zeroes the flags.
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
        // Ids 5 and 59 select bean and viewModel; any other id returns false, so the caller learns
        // the variable is not declared here.
        if (5 == variableId) {
            setBean((Object) variable);
        }
        else if (59 == variableId) {
            setViewModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(Object Bean) {
        // Storing a variable neither marks a dirty bit nor requests a rebind.
        this.mBean = Bean;
    }

    @Override
    public void setViewModel(Object ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
