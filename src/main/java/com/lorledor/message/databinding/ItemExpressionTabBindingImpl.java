/*
 * Loads a tab's image from the bound URL string. setUrl stores the string, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets the flags to 0x2 alone. executeBindings takes and clears
 * the flags under the lock, then passes the current URL, even a null one, to
 * FrescoBindings.bindImage whenever either bit is set.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.FrescoBindings;

public class ItemExpressionTabBindingImpl extends ItemExpressionTabBinding {

    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    public ItemExpressionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 tagged slots: 0 is the BLFrameLayout root and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemExpressionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((com.noober.background.view.BLFrameLayout) bindings[0]).setTag(null);
        this.image = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the image binder runs on the first pass even
        // before any URL is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 57 is handled, the id that setUrl also reports through notifyPropertyChanged.
        // Every other id returns false.
        if (57 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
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
            // The flags are cleared under the lock before the URL is read, so a setUrl that lands
            // after this point triggers a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // One binder call covers both cases: a new URL (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            FrescoBindings.bindImage(this.image, url, null, 0, null, null, 0, false, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
