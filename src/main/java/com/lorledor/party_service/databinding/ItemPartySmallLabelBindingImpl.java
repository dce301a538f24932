/*
 * Binds the small label. setBean stores the text, marks it dirty and schedules a rebind, and
 * executeBindings clears the mark and writes the text to the label.
 */
package com.lorledor.party_service.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows bean as the label's text.
 */
public class ItemPartySmallLabelBindingImpl extends ItemPartySmallLabelBinding {

    public ItemPartySmallLabelBindingImpl(@Nullable Object bindingComponent, View root) {
        // Nothing here triggers a first rebind; the text appears after setBean, invalidateAll or
        // executePendingBindings.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** Set by a new bean, cleared once it is shown: executePendingBindings binds only while something is pending. */
    private boolean mDirty = true;

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setBean((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable String bean) {
        this.mBean = bean;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the text is set, so a setBean during this call marks it dirty
        // again. A null bean leaves the label empty.
        mDirty = false;
        TextViewBindingAdapter.setText(labelText, mBean);
    }
}
