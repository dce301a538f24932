/*
 * Binds the splash item. The root view is itself the ImageView, and its image is set from bean on
 * each pass where bean changed or a full rebind was requested. setBean and invalidateAll mark
 * dirty bits under the lock, and executeBindings reads and clears them before setting the image.
 */
package com.lorledor.party.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

/**
 * Shows bean in the root image view.
 */
public class ItemSplashBindingImpl extends ItemSplashBinding  {

    @NonNull
    private final ImageView mboundView0;

    /**
     * Bits: 0x1 bean changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root at index 0, which the constructor casts to ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 5 matches the id that setBean passes to notifyPropertyChanged; any other id returns
        // false.
        if (5 == variableId) {
            setBean((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable Drawable Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable bean = mBean;
        // 0x3 covers both bits. After setBean(x) the flags are 0x1, 0x1 & 0x3 is 1, and the image
        // is set; a null bean clears the image.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView0, bean);
        }
    }
}
