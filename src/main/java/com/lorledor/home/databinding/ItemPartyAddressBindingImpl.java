/*
 * Shows a SuggestionAddress's address string in a text view of the item_party_address layout.
 * setBean and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, reads the public address field and sets the text. The bean is not registered
 * for observation, so later edits to its address show only after another setBean or invalidateAll.
 */
package com.lorledor.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public class ItemPartyAddressBindingImpl extends ItemPartyAddressBinding {

    /**
     * Bits: 0x1 bean, 0x2 full refresh.
     */
    public long dirtyFlags = -1L;
    /**
     * views[1] is the tagged view that receives the address; the base class's addressText is the
     * untagged tv_key view at index 2.
     */
    public final TextView addressText2;
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // tv_key has an id but no binding, so mapBindings places it at index 2, after the root and
        // the bound text view.
        sViewsWithIds.put(R.id.tv_key, 2);
    }

    public ItemPartyAddressBindingImpl(@Nullable DataBindingComponent component, @NonNull View boundView) {
        this(component, boundView, ViewDataBinding.mapBindings(component, boundView, 3,
                null, sViewsWithIds));
    }

    private ItemPartyAddressBindingImpl(DataBindingComponent component, View boundView, Object[] views) {
        // Zero local fields, because nothing is observed here.
        super(component, boundView, 0
                , (TextView) views[2]
                );

        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        mboundView0.setTag(null);
        addressText2 = (TextView) views[1];
        addressText2.setTag(null);

        setRootTag(boundView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setBean((com.lorledor.map.SuggestionAddress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.map.SuggestionAddress bean) {
        mBean = bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorledor.map.SuggestionAddress bean = mBean;
        java.lang.String beanAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanAddress null, so the text view is cleared rather than
                // keeping its last text.
                if (bean != null) {
                    // read bean.address
                    beanAddress = bean.address;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText2, beanAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
