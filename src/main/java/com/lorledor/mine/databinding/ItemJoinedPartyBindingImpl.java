/*
 * Shows a PartyInfo row on a rounded root: a cover image, an HTML join-count string and a title.
 * Unlike the other item bindings, this one observes the entity. setBean registers it in local slot
 * 0, so its change notifications come back through onFieldChange and set dirty bits.
 * executeBindings uses three bits: 0x1 for a new bean or field 0, 0x2 for field 52, and 0x4 for
 * the full refresh, which also draws the rounded background.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvenix.feature.binding.ViewBindingKt;

import app.image.FrescoBindings;
import com.lorledor.party.R;
import app.ui2.ViewUtils;

public class ItemJoinedPartyBindingImpl extends ItemJoinedPartyBinding  {

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemJoinedPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemJoinedPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed slot, which setBean fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.joinNumView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setBean((com.lorledor.party.entity.PartyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.party.entity.PartyInfo Bean) {
        // Registering in slot 0 is what routes the bean's change notifications into onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.lorledor.party.entity.PartyInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.lorledor.party.entity.PartyInfo Bean, int fieldId) {
        // Field id 0 sets the same bit as setBean. Id 52 sets 0x2, and only the title block's 0x7
        // mask reads that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false, so it triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanPersonNumApply = 0;
        com.lorledor.party.entity.PartyInfo Bean = mBean;
        java.lang.String joinNumViewResourcesGetStringBeanTitleBeanPerson_num_applyBeanPerson_num_ = null;
        int Bean_1 = 0;
        java.lang.String Bean_1Img_url_cover = null;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The cover and the join count depend only on 0x5, so a change to field 52 alone
            // leaves them untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Bean != null) {
                    // read Bean.person_num_apply
                    beanPersonNumApply = Bean.getPerson_num_apply();
                    // read Bean.img_url_cover
                    Bean_1Img_url_cover = Bean.getImg_url_cover();
                    // read Bean.person_num
                    Bean_1 = Bean.getPerson_num();
                }


                // Example: person_num_apply 3 and person_num 10 are formatted into party_join_num
                // as its two arguments; with a null bean, both are 0.
                joinNumViewResourcesGetStringBeanTitleBeanPerson_num_applyBeanPerson_num_ = joinNumView.getResources().getString(R.string.party_join_num, beanPersonNumApply, Bean_1);
            }

            // The title is read under 0x7, so any of the three bits refreshes it.
            if (Bean != null) {
                // read Bean.title
                beanTitle = Bean.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            FrescoBindings.bindImage(this.coverView, Bean_1Img_url_cover, null, 0, null, null, 0, false, null, null, null);
            // The formatted string is rendered as HTML rather than as plain text.
            ViewBindingKt.bindFromHtml(this.joinNumView, joinNumViewResourcesGetStringBeanTitleBeanPerson_num_applyBeanPerson_num_);
        }
        // Only the full refresh applies the 10dp rounded background, so setBean and field changes
        // never redraw it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setRoundBackground(this.mboundView0, 0, this.mboundView0.getResources().getDimension(R.dimen.dp10));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): Bean field 52
        flag 2 (0x4L): null
        flag mapping end*/
}
