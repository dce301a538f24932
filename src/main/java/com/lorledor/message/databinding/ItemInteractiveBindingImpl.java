/*
 * Binds one Interactive entity onto a list item made of an avatar, an image, a new-item icon, a
 * deleted notice, a nickname and several text views. setBean stores the entity, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 so the one-time styling also runs.
 * executeBindings takes and clears the pending bits under the lock, derives every text and
 * visibility flag from the bean, or from defaults when it is null, and then pushes them to the
 * views. Setters and executeBindings share mDirtyFlags, so every read or write of it happens
 * inside synchronized(this).
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.message.entity.Interactive;

import com.lorledor.party.R;

import app.task.NickNameBindingAdapters;

import app.image.FrescoBindings;


import app.ui2.ViewUtils;

public class ItemInteractiveBindingImpl extends ItemInteractiveBinding {

    /**
     * Gives the two views that have no binding expressions fixed slots 10 and 11 in the bindings
     * array, so mapBindings still collects the two Space views handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.anchor_view, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    /**
     * Views taken from slots 4 and 8 of the bindings array and kept here because the superclass
     * has no field for them: mboundView3 shows the deleted notice and mboundView6 shows content3.
     */
    public final TextView mboundView3;
    public final TextView mboundView6;

    public ItemInteractiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 12 views: tagged views land at their
        // tag index 0 to 9, and the ids in sViewsWithIds land at 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemInteractiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order fixes which slot feeds which superclass view; for example, avatar
        // comes from slot 1, image from 7, icon from 9, time from 3 and title from 5.
        super(bindingComponent, root, 0
            , (Space) bindings[10]
            , (Space) bindings[11]
            , (AvatarImageView) bindings[1]
            , (SimpleDraweeView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (NickNameView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, which
        // leaves the tag free for other use.
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[8];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        this.time.setTag(null);
        this.nickName.setTag(null);
        this.content.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll must follow it to
        // schedule the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x2 alone; because
                // executeBindings masks the bean branch with 0x3, this one bit re-derives the bean
                // views as well as applying the styling.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor's invalidateAll narrows it to 0x2,
            // so the method returns false only after executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the bean; any other id returns false so the caller knows it was not
        // handled, and a value that is not an Interactive throws ClassCastException.
        if (5 == variableId) {
            setBean((Interactive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(Interactive Bean) {
        // The field is written before the bit is set, so the next executeBindings, which reads
        // mBean after taking the flags, sees the new entity.
        this.mBean = Bean;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 survives and still triggers the one-time
            // styling.
            mDirtyFlags |= 0x1L;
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
        // Copying and zeroing the flags together means a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Interactive bean = this.mBean;
        // Either bit 0x1 (bean set) or bit 0x2 (full invalidate) means every bean-derived value
        // must be recomputed.
        long beanDirty = dirtyFlags & 0x3L;
        String beanNameNick;
        String beanContent2;
        String beanImgUrl;
        boolean beanNotDeleted;
        boolean beanContent2NotNull;
        boolean beanTypeInt2;
        boolean beanStatusNewInt1;
        boolean beanImgUrlLength1;
        String deletedText;
        String beanImgUrlHead;
        String beanContent1;
        String beanContent3;
        String beanAddTime;
        int beanSex;
        boolean beanStatusDelSelfInt1;

        if (beanDirty != 0) {
            int beanStatusDelSelf;
            int beanType;
            int beanStatusNew;
            // With a null bean, strings become null and ints 0; for example, status_del_self 0
            // counts as not deleted, so the notice is hidden, and status_new 0 hides the icon.
            if (bean != null) {
                beanNameNick = bean.getName_nick();
                beanStatusDelSelf = bean.getStatus_del_self();
                beanContent2 = bean.getContent2();
                beanType = bean.getType();
                beanImgUrlHead = bean.getImg_url_head();
                beanContent1 = bean.getContent1();
                beanContent3 = bean.getContent3();
                beanImgUrl = bean.getImg_url();
                beanAddTime = bean.getAdd_time();
                beanSex = bean.getSex();
                beanStatusNew = bean.getStatus_new();
            } else {
                beanStatusNew = 0;
                beanNameNick = null;
                beanStatusDelSelf = 0;
                beanType = 0;
                beanContent2 = null;
                beanImgUrlHead = null;
                beanContent1 = null;
                beanContent3 = null;
                beanImgUrl = null;
                beanAddTime = null;
                beanSex = 0;
            }
            beanStatusDelSelfInt1 = beanStatusDelSelf == 1;
            beanNotDeleted = beanStatusDelSelf != 1;
            beanContent2NotNull = beanContent2 != null;
            boolean beanTypeInt1 = beanType == 1;
            beanTypeInt2 = beanType == 2;
            beanStatusNewInt1 = beanStatusNew == 1;
            // This inner test repeats the outer one and so always passes; it records not-deleted
            // as bit 0x20 and deleted as 0x10 in the local copy, and 0x20 later gates the content1
            // view.
            if (beanDirty != 0) {
                if (beanNotDeleted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x80 marks a non-null content2 and later gates beanContent2NotEmpty; bit
                // 0x40 marks null.
                dirtyFlags |= beanContent2NotNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanTypeInt1 ? 0x8L : 0x4L;
            }
            // The image is shown only when its URL is longer than one character: null gives length
            // 0 and hides it, while a two-character URL gives 2 and shows it.
            beanImgUrlLength1 = (beanImgUrl != null ? beanImgUrl.length() : 0) > 1;
            // ("该" + (type == 1 ? "评论" : "观点")) + "已删除"
            deletedText = "该" + (beanTypeInt1 ? "评论" : "观点") + "已删除";
        } else {
            beanStatusNewInt1 = false;
            deletedText = null;
            beanNameNick = null;
            beanNotDeleted = false;
            beanTypeInt2 = false;
            beanImgUrlLength1 = false;
            beanContent2 = null;
            beanContent2NotNull = false;
            beanImgUrl = null;
            beanImgUrlHead = null;
            beanContent1 = null;
            beanContent3 = null;
            beanAddTime = null;
            beanSex = 0;
            beanStatusDelSelfInt1 = false;
        }
        // The title shows only for a non-null, non-empty content2: null fails the 0x80 check, and
        // "" has length 0, so both hide it.
        boolean beanContent2NotEmpty = (dirtyFlags & 0x80L) != 0 && (beanContent2 != null ? beanContent2.length() : 0) > 0;
        // The content1 view counts as shown only when the bean is not deleted (bit 0x20) and
        // content1 is non-null.
        boolean beanContent1Shown = (dirtyFlags & 0x20L) != 0 && beanContent1 != null;
        long bindDirty = dirtyFlags & 0x3L;
        // When neither bit 0x1 nor 0x2 was pending, both flags are forced false, but then the view
        // block below is skipped as well.
        if (bindDirty != 0) {
            if (!beanNotDeleted) {
                beanContent1Shown = false;
            }
            if (!beanContent2NotNull) {
                beanContent2NotEmpty = false;
            }
        } else {
            beanContent2NotEmpty = false;
            beanContent1Shown = false;
        }
        if (bindDirty != 0) {
            // All bean-derived views are rewritten together, so one changed field refreshes every
            // text, image and visibility.
            this.avatar.setGender(beanSex);
            FrescoBindings.bindImage(this.avatar, beanImgUrlHead, null, 0, null, null, 0, false, null, null, null);
            ViewUtils.setVisible(this.image, beanImgUrlLength1);
            FrescoBindings.bindImage(this.image, beanImgUrl, null, 0, null, null, 0, false, null, null, null);
            ViewUtils.setVisible(this.icon, beanStatusNewInt1);
            TextViewBindingAdapter.setText(this.mboundView3, deletedText);
            ViewUtils.setVisible(this.mboundView3, beanStatusDelSelfInt1);
            TextViewBindingAdapter.setText(this.mboundView6, beanContent3);
            ViewUtils.setVisible(this.mboundView6, beanTypeInt2);
            TextViewBindingAdapter.setText(this.title, beanContent2);
            ViewUtils.setVisible(this.title, beanContent2NotEmpty);
            TextViewBindingAdapter.setText(this.time, beanContent1);
            // This view goes through setOrInvisible, unlike the setVisible calls used for the
            // other views.
            ViewUtils.setOrInvisible(this.time, beanContent1Shown);
            NickNameBindingAdapters.bindText(this.nickName, beanNameNick);
            TextViewBindingAdapter.setText(this.content, beanAddTime);
        }
        // This runs only when bit 0x2 is set, so it applies the rounded backgrounds and the white
        // bold nickname once per invalidateAll, not on each setBean.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRoundBackground(this.icon, 0, this.icon.getResources().getDimension(R.dimen.dp10));
            ViewUtils.setRoundBackground(this.mboundView3, 0, this.mboundView3.getResources().getDimension(R.dimen.dp2));
            NickNameBindingAdapters.bindTextColor(this.nickName, ViewDataBinding.getColorFromResource(this.nickName, R.color.white));
            this.nickName.setBold(true);
        }
    }
    // bit 0x1: bean changed, bit 0x2: one-time bindings pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
