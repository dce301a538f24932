/*
 * Binds an ItemPhoto bean and a corner count to one item. The image loads the bean's url, and a
 * text badge shows "+" followed by the count only when the count is positive. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings consumes the bits under
 * the lock and rebuilds only the parts whose mask matches, while the badge's rounded background is
 * applied only on a full invalidation.
 */
package com.lorledor.dynamic.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

import app.image.FrescoBindings;

import app.ui2.ViewUtils;

public class ItemDynamicPhotoItemBindingImpl extends ItemDynamicPhotoItemBinding  {

    // bit 0: corner changed, bit 1: bean changed, bit 2: initial bind
    public long mDirtyFlags = -1L;
    public final android.widget.TextView mboundView2;

    public ItemDynamicPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the image at 1, and the badge text view at 2, which
        // the base class has no field for and is kept in mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDynamicPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, and masks 0x5, 0x6 and 0x4 all contain it, so
                // the first pass binds the image, the badge and its background.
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
        // Ids 13 and 5 match the ids notified by setCorner and setBean. Unknown ids return false.
        if (13 == variableId) {
            setCorner((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setBean((com.lorledor.dynamic.entity.ItemPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorner(java.lang.Integer Corner) {
        this.corner = Corner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setBean(com.lorledor.dynamic.entity.ItemPhoto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Snapshot-and-clear under the lock, so a setter running during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer corner = this.corner;
        com.lorledor.dynamic.entity.ItemPhoto bean = mBean;
        boolean cornerIntValue0 = false;
        java.lang.String beanUrl = null;
        int cornerIntValue = 0;
        java.lang.String cornerTextPCorner = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // read ("+")  +  (corner)
                cornerTextPCorner = ("+") + (corner);


                if (corner != null) {
                    // read corner.intValue()
                    cornerIntValue = corner.intValue();
                }


                // read corner.intValue() > 0
                cornerIntValue0 = (cornerIntValue) > (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (bean != null) {
                    // read bean.url
                    beanUrl = bean.getUrl();
                }
        }
        // Mask 0x6 covers the bean bit and the initial bit, so a corner change alone (0x1) does
        // not reload the image.
        if ((dirtyFlags & 0x6L) != 0) {

            FrescoBindings.bindImage(this.image, beanUrl, null, 0, null, null, 0, false, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cornerTextPCorner);
            ViewUtils.setVisible(this.mboundView2, cornerIntValue0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Dimensions dp15 and dp10 are read only on a full invalidation, so a corner or bean
            // change leaves the background as it was.
            ViewUtils.setRoundBackgroundCorners(this.mboundView2, 0, this.mboundView2.getResources().getDimension(R.dimen.dp15), 0.0f, this.mboundView2.getResources().getDimension(R.dimen.dp10), 0.0f);
        }
    }
}
