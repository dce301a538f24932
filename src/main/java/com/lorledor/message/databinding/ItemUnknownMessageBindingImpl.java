/*
 * Backs ItemUnknownMessageBinding with a binding pass that gives contentView a rounded background.
 * The constructor marks the full-rebind bit. executeBindings clears the flags under the object
 * lock and draws that background whenever it finds that bit.
 */
package com.lorledor.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

import io.rong.imlib.model.UnknownMessage;

import app.ui2.ViewUtils;

public class ItemUnknownMessageBindingImpl extends ItemUnknownMessageBinding {

    public ItemUnknownMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, slot 0 of the mapped array, which becomes contentView.
        super(bindingComponent, root, 0
            , (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and it is the only bit executeBindings tests.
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
        // 5 is the only variable id this layout accepts; any other id returns false.
        if (5 == variableId) {
            setBean((UnknownMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable UnknownMessage Bean) {
        this.mBean = Bean;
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

        // Runs after invalidateAll, including the call in the constructor; the radius comes from
        // R.dimen.dp5.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRoundBackground(this.contentView, 0, contentView.getResources().getDimension(R.dimen.dp5));
        }
    }
    // dirty bits: 0x1 bean, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
