/*
 * Fills a member avatar card from an Owner bean. It loads the head image, shows the blur overlay
 * only when owner is 1, and marks a second image selected when sex is 1. setBean sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings treats both bits the same through its 0x3 mask. The
 * bean is never registered for observation, so changes inside it appear only after setBean or
 * invalidateAll is called again.
 */
package com.lorledor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui2.ViewUtils;

import app.image.FrescoBindings;

public class ItemPartyCardMemberBindingImpl extends ItemPartyCardMemberBinding {

    // views
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemPartyCardMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views and no id-only views, hence four slots and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPartyCardMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing inside the bean is observed.
        super(bindingComponent, root, 0
            , (com.lorledor.common.view.BlurLayout2) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.blurLayout.setTag(null);
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which both 0x3 guards in executeBindings
                // match.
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
        // Variable id 5 is the only one accepted; other ids return false.
        if (5 == variableId) {
            setBean((com.lorledor.party.entity.Owner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.party.entity.Owner Bean) {
        // The bean is stored without updateRegistration, so its own change events never reach
        // onFieldChange.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no local field was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setBean during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanImgUrlHead = null;
        com.lorledor.party.entity.Owner bean = mBean;
        int beanSex = 0;
        boolean viewUtilsViewModelCompareVarBeanOwnerE = false;
        boolean beanSex1 = false;
        int beanOwner = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the defaults leave a null image url, a hidden overlay and a
                // cleared selection.
                if (bean != null) {
                    // read bean.img_url_head
                    beanImgUrlHead = bean.getImg_url_head();
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.owner
                    beanOwner = bean.getOwner();
                }


                // read (bean.sex) == (1)
                beanSex1 = (beanSex) == (1);
                // read (bean.owner) == (1)
                viewUtilsViewModelCompareVarBeanOwnerE = (beanOwner) == (1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together whenever either bit is set.
            ViewUtils.setVisible(this.blurLayout, viewUtilsViewModelCompareVarBeanOwnerE);
            FrescoBindings.bindImage(this.avatar, beanImgUrlHead, null, 0, null, null, 0, false, null, null, null);
            this.mboundView2.setSelected(beanSex1);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
