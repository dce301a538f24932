/*
 * Binds an Ad's image URL into one SimpleDraweeView, which is the layout root. setBean stores the
 * bean, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the object's lock, then passes the URL to FrescoBindings.bindImage
 * when either bit was set. The bean is not registered for change callbacks, so edits inside an Ad
 * show only after another setBean or invalidateAll.
 */
package com.lorledor.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.FrescoBindings;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    /**
     * Pending-change bits: 0x1 for the bean and 0x2 for a full refresh; every read and write of
     * this field goes through synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final com.facebook.drawee.view.SimpleDraweeView mboundView0;

    public ItemBannerBindingImpl(@Nullable DataBindingComponent component, View boundView) {
        // The root is the only bound view, so mapBindings is asked for an array of one.
        this(component, boundView, ViewDataBinding.mapBindings(component, boundView, 1,
                null, null));
    }

    private ItemBannerBindingImpl(DataBindingComponent component, View boundView, Object[] views) {
        super(component, boundView, 0);

        mboundView0 = (com.facebook.drawee.view.SimpleDraweeView) views[0];
        mboundView0.setTag(null);

        setRootTag(boundView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in, since a full refresh covers every
            // binding.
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
        // 5 is the id setBean passes to notifyPropertyChanged; any other id returns false so the
        // caller knows it was not accepted.
        if (5 == variableId) {
            setBean((com.lorledor.common.entity.Ad) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.common.entity.Ad bean) {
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
        com.lorledor.common.entity.Ad bean = mBean;
        java.lang.String beanImgUrl = null;

        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 is non-zero. With a
        // null bean the URL stays null, so the image is bound with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.imgUrl
                    beanImgUrl = bean.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            FrescoBindings.bindImage(this.mboundView0, beanImgUrl, null, 0, null, null, 0, false, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
