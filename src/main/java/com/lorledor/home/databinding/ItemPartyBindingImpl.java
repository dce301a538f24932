/*
 * Binds a PartyInfo bean onto a party list item: cover image, title, a mode label, a list of
 * member avatars, a join count, and address and project lines. setBean and the bean's change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and pushes only the values whose bits are set. Bit 0x1 marks a
 * new or wholly changed bean, 0x2 a change to the bean's field 52, and 0x4 the initial pass set by
 * invalidateAll, which also installs the item binder name on the labels list.
 */
package com.lorledor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import text.FileNames;

import com.lorledor.party.R;
import app.res2.StringRes;

import app.ui2.ViewUtils;

import app.image.FrescoBindings;

public class ItemPartyBindingImpl extends ItemPartyBinding {

    /**
     * Maps ids of views that have an id but no binding expression to slots 9 to 13. These follow
     * the expression-bound slots 0 to 8, which is why mapBindings is asked for 14 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modeBlurLayout, 9);
        sViewsWithIds.put(R.id.dateBlurLayout, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    public final com.noober.background.view.BLTextView mboundView2;

    public ItemPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array with the views found under root. The private
        // constructor then hands those slots to the superclass in the order in which it declares
        // its view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the bean that setBean
        // registers.
        super(bindingComponent, root, 1
            , (com.lorledor.common.view.BlurLayout2) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.lorledor.common.view.BlurLayout2) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that let mapBindings find these views, which
        // leaves each view's tag free for other use.
        this.icon.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.noober.background.view.BLTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.labels.setTag(null);
        this.countText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        // setRootTag links root to this binding so the binding can be found from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so pending bits are replaced by 0x4.
                // The masks 0x7, 0x5 and 0x4 in executeBindings all contain 0x4, so every view is
                // written.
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
        // Only variable id 5 is accepted; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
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
        // Registers the bean as local field 0 before storing it, so the bean's later change
        // notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 5 changed. requestRebind schedules
        // executeBindings instead of running it at once.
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
        // Field id 0 means the whole bean changed, so it is handled like a new setBean (0x1).
        // Field 52 sets only 0x2; in executeBindings that skips the 0x5 reads, so only the title
        // is re-read and nameText updated.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.String viewUtilsViewModel = null;
        java.util.ArrayList<com.lorledor.party.entity.Owner> beanUsers = null;
        java.lang.String stringValueOfBeanPersonNumAppl = null;
        int beanPersonNumApply = 0;
        java.lang.String stringFormatStringPartyLocationValueOfBeanAddress = null;
        boolean viewUtilsViewModelCompareVarModeMul = false;
        int beanPersonNum = 0;
        java.lang.String beanModel = null;
        boolean viewUtilsViewModelLessThanBeanPersonNumB = false;
        com.lorledor.party.entity.PartyInfo bean = mBean;
        java.lang.String stringFormatStringPartyProjectValueOfBean = null;
        java.lang.String beanProjectsLabel = null;
        java.lang.String beanAddress = null;
        java.lang.String beanImgUrlCover = null;

        // When the bean is null, the locals keep their defaults (null, 0, false), so every view is
        // reset to an empty value.
        if ((dirtyFlags & 0x7L) != 0) {

                if((dirtyFlags & 0x5L) != 0) {
                        if(bean != null) {
                            // read bean.projectsLabel
                            beanProjectsLabel = bean.getProjectsLabel();
                            // read bean.address
                            beanAddress = bean.getAddress();
                            // read bean.img_url_cover
                            beanImgUrlCover = bean.getImg_url_cover();
                            // read bean.users
                            beanUsers = bean.getUsers();
                            // read bean.person_num
                            beanPersonNum = bean.getPerson_num();
                            // read bean.person_num_apply
                            beanPersonNumApply = bean.getPerson_num_apply();
                            // read bean.model
                            beanModel = bean.getModel();
                        }
                        // Each text line passes a fixed prefix and the bean value to
                        // FileNames.concat; with a null bean the value passed is null.
                        stringFormatStringPartyProjectValueOfBean = FileNames.concat("\u9879\u76ee\uff1a", beanProjectsLabel);
                        stringFormatStringPartyLocationValueOfBeanAddress = FileNames.concat("\u5730\u70b9\uff1a", beanAddress);
                        // The icon is shown only while applicants are below the limit. For
                        // example, 3 applied of 4 gives true and 4 of 4 gives false; a null bean
                        // gives 0 < 0, which is false.
                        viewUtilsViewModelLessThanBeanPersonNumB = beanPersonNumApply < beanPersonNum;
                        // read @string/party_join_num
                        stringValueOfBeanPersonNumAppl = countText.getResources().getString(StringRes.party_join_num, beanPersonNumApply, beanPersonNum);
                        // read "2".equals(bean.model)
                        viewUtilsViewModelCompareVarModeMul = ("2").equals(beanModel);
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewUtilsViewModelCompareVarModeMul) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                        // A model equal to "2" picks the first of two fixed labels; any other
                        // value, including null, picks the second.
                        viewUtilsViewModel = viewUtilsViewModelCompareVarModeMul ? "\u591a\u4eba\u5c40" : "\u4e24\u4eba\u5c40";
                }

                // The title is read outside the 0x5 block, so a change reported only as bit 0x2
                // still refreshes it.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }

        // These views depend only on fields read in the 0x5 block, so they are written only for a
        // new bean or on the first pass.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.icon, viewUtilsViewModelLessThanBeanPersonNumB);
            FrescoBindings.bindImage(this.image, beanImgUrlCover, null, 0, null, null, 0, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewUtilsViewModel);
            com.garvenix.list.binding.RecyclerViewBindingKt.setItems(this.labels, beanUsers);
            com.garvenix.feature.binding.ViewBindingKt.bindFromHtml(this.countText, stringValueOfBeanPersonNumAppl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringFormatStringPartyLocationValueOfBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, stringFormatStringPartyProjectValueOfBean);
        }
        // The binder class name is constant, so it is set only on the initial pass that
        // invalidateAll marks with 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garvenix.list.binding.RecyclerViewBindingKt.setItemBinderName(this.labels, "com.lorledor.party.binder.PartyCardMemberBinder");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean property 52
        flag 2 (0x4L): null
    flag mapping end*/
}
