package com.lorledor.party_service.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows bean as the label's text.
 */
public class ItemPartySmallLabelBindingImpl extends ItemPartySmallLabelBinding {

    public ItemPartySmallLabelBindingImpl(@Nullable Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        TextViewBindingAdapter.setText(labelText, mBean);
    }
}
