/*
 * Fills a party member row from an Owner bean and an isSelf flag: avatar image, nickname, an owner
 * badge shown when owner is 1, and an action label chosen by isSelf. setBean sets bit 0x1,
 * setIsSelf sets 0x2 and invalidateAll sets 0x4. executeBindings updates the bean views under mask
 * 0x5 and the action label under 0x6; the rounded root background and the badge target are set
 * only on the 0x4 pass. Neither variable is observed, so edits inside the bean appear only after a
 * setter or invalidateAll.
 */
package com.lorledor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

import app.image.FrescoBindings;

public class ItemPartyMemberBindingImpl extends ItemPartyMemberBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.lorledor.common.view.BlurLayout2 mboundView2;

    public ItemPartyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views and no id-only views, hence five slots and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemPartyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        // The base class has no fields for the root layout and the blur badge, so this class keeps
        // them itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.lorledor.common.view.BlurLayout2) bindings[2];
        this.mboundView2.setTag(null);
        this.actionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 and 0x6 masks and has its own guard, so every view is
                // redrawn.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBean((com.lorledor.party.entity.Owner) variable);
        }
        else if (23 == variableId) {
            // Variable id 23 is isSelf; ids other than 5 and 23 return false.
            setIsSelf((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.party.entity.Owner Bean) {
        // The bean is stored without registration, so changes inside it do not trigger a rebind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanImgUrlHead = null;
        java.lang.String beanNameNick = null;
        com.lorledor.party.entity.Owner bean = mBean;
        boolean beanOwner = false;
        int beanOwner1 = 0;
        java.lang.Boolean isSelf = mIsSelf;
        boolean isSelfSafeUnboxIsSelf = false;
        java.lang.String isSelfSafeUnboxIsSele = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.img_url_head
                    beanImgUrlHead = bean.getImg_url_head();
                    // read bean.name_nick
                    beanNameNick = bean.getName_nick();
                    // read bean.owner
                    beanOwner1 = bean.getOwner();
                }


                // read (bean.owner) == (1)
                beanOwner = (beanOwner1) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf)
                isSelfSafeUnboxIsSelf = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelfSafeUnboxIsSelf) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // true picks the first of two fixed labels; false or null picks the second.
            isSelfSafeUnboxIsSele = ((isSelfSafeUnboxIsSelf) ? ("\u67e5\u770b") : ("\u6d88\u606f"));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            FrescoBindings.bindImage(this.avatar, beanImgUrlHead, null, 0, null, null, 0, false, null, null, null);
            ViewUtils.setVisible(this.mboundView2, beanOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanNameNick);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passes 0 and the dp10 dimension, read in pixels, to ViewUtils.setRoundBackground.
            // Both values are constant, so this runs only on the first pass.
            ViewUtils.setRoundBackground(this.rootLayout, 0, this.rootLayout.getResources().getDimension(R.dimen.dp10));
            // Points the blur badge at the view with id iv_avatar; this is also one-time setup.
            this.mboundView2.setTargetViewId(R.id.iv_avatar);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The label is rewritten whenever isSelf changes or on the first pass; a bean change
            // alone leaves it unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, isSelfSafeUnboxIsSele);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isSelf
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelf false branch
        flag 4 (0x10L): isSelf true branch
    flag mapping end*/
}
