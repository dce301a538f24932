/*
 * Fills a party list item from a PartyInfo: a cover image, a type label chosen from the model
 * field, the selected-project labels list, date, address and title, plus fixed styling applied
 * once. The bean is observed in slot 0, so both setBean and the bean's own notifications set bits
 * in dirtyFlags. executeBindings splits its work into three mask groups, so a title-only change
 * touches just the title. mapBindings finds the views either by binding tag or through the id
 * table sViewsWithIds.
 */
package com.lorledor.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

import app.image.FrescoBindings;
import app.ui2.ViewUtils;

public class ItemMyPartyBindingImpl extends ItemMyPartyBinding {

    /**
     * Bits: 0x1 bean, 0x2 bean.title, 0x4 full refresh; 0x8 and 0x10 record which branch of the
     * model check was taken.
     */
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.lorledor.common.view.BlurLayout2 coverBlur;
    public final com.noober.background.view.BLTextView typeText;
    /**
     * Views that have an id but no binding expression: mapBindings puts tv_price at index 8 and
     * tv_status at index 9, after the tagged views 0 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }

    public ItemMyPartyBindingImpl(@Nullable DataBindingComponent component, @NonNull View boundView) {
        // 10 is the array size, made up of the eight tagged views and the two listed in
        // sViewsWithIds.
        this(component, boundView, ViewDataBinding.mapBindings(component, boundView, 10,
                null, sViewsWithIds));
    }

    private ItemMyPartyBindingImpl(DataBindingComponent component, View boundView, Object[] views) {
        super(component, boundView, 1
                , (com.facebook.drawee.view.SimpleDraweeView) views[1]
                , (androidx.recyclerview.widget.RecyclerView) views[7]
                , (TextView) views[6]
                , (TextView) views[5]
                , (TextView) views[8]
                , (com.noober.background.view.BLTextView) views[9]
                , (TextView) views[4]
                );

        this.cover.setTag(null);
        // container, coverBlur and typeText are bound but not exposed by the base class, so they
        // are kept as fields here.
        container = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        container.setTag(null);
        coverBlur = (com.lorledor.common.view.BlurLayout2) views[2];
        coverBlur.setTag(null);
        typeText = (com.noober.background.view.BLTextView) views[3];
        typeText.setTag(null);
        this.labels.setTag(null);
        this.dateText.setTag(null);
        this.address.setTag(null);
        this.title.setTag(null);

        setRootTag(boundView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
            setBean((com.lorledor.party.entity.PartyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.party.entity.PartyInfo bean) {
        updateRegistration(0, bean);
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
            case 0 :
                return onChangeBean((com.lorledor.party.entity.PartyInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.lorledor.party.entity.PartyInfo Bean, int fieldId) {
        // Field id 0 stands for a whole-bean change and redoes every bean binding, while field 52
        // marks only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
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
        java.util.List<java.lang.String> beanProjectsSelectedArr = null;
        java.lang.String beanAddress = null;
        com.lorledor.party.entity.PartyInfo bean = mBean;
        java.lang.String beanImgUrlCover = null;
        java.lang.String beanDateText = null;
        java.lang.String beanTitle = null;
        java.lang.String beanModel = null;
        boolean beanModelEquals2 = false;
        java.lang.String beanModelText = null;

        // Mask 0x7 covers bean, title and full refresh. The inner 0x5 block skips cover, labels,
        // date, address and type text on a title-only change.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // Example: with a null bean every field stays null, so beanModel is null,
                // "2".equals(null) is false and the type text takes the else branch.
                if (bean != null) {
                    // read bean.projects_selected_arr
                    beanProjectsSelectedArr = bean.getProjects_selected_arr();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.imgUrlCover
                    beanImgUrlCover = bean.getImg_url_cover();
                    // read bean.dateText
                    beanDateText = bean.getDate_text();
                    // read bean.model
                    beanModel = bean.getModel();
                }
                // read ("2").equals(bean.model)
                beanModelEquals2 = "2".equals(beanModel);

                if((dirtyFlags & 0x5L) != 0) {
                    if(beanModelEquals2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // model "2" is a group party, any other model a party for two
                if (beanModelEquals2) {
                    beanModelText = "多人局";
                }
                else {
                    beanModelText = "两人局";
                }
            }

                // The title is read under the wider 0x7 mask so that a field 52 notification
                // re-reads it.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }

        // Example: after a field 52 notification the bits are 0x2. 0x2 & 0x5 is 0, so this block
        // is skipped, while 0x2 & 0x7 is non-zero, so only the title is reset below.
        if ((dirtyFlags & 0x5L) != 0) {

            FrescoBindings.bindImage(this.cover, beanImgUrlCover, null, 0, null, null, 0, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, beanModelText);
            com.garvenix.list.binding.RecyclerViewBindingKt.setItems(this.labels, beanProjectsSelectedArr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, beanDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, beanAddress);
        }
        // Only invalidateAll sets 0x4, so the rounded background, blur target and label item
        // binder are applied on the first pass and on full refreshes, not on bean changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // The corner radius comes from the dp10 dimension, which getDimension returns in
            // pixels.
            ViewUtils.setRoundBackground(this.container, 0, this.container.getResources().getDimension(R.dimen.dp10));
            this.coverBlur.setTargetViewId(R.id.iv_cover);
            // The binder is named by a class-name string, so renaming that class means changing
            // this literal too.
            com.garvenix.list.binding.RecyclerViewBindingKt.setItemBinderName(this.labels, "com.lorledor.party.binder.PartyDetailLabelBinder");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.title
        flag 2 (0x4L): null
        flag 3 (0x8L): ("2").equals(bean.model) false
        flag 4 (0x10L): ("2").equals(bean.model) true
    flag mapping end*/
}
