/*
 * Fills a fans-message row from a FansMsg. The bean sets the follow state, avatar gender and
 * image, new-status icon, nickname and time. setBean sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the flags under the lock, rewrites every bean-driven view when
 * either bit is set, and applies fixed styling to the status icon and nickname only when bit 0x2
 * is set. A null bean yields 0 for the int fields and null for the strings, and those values are
 * still written.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

import app.image.FrescoBindings;

import app.task.NickNameBindingAdapters;

public class ItemFansMsgBindingImpl extends ItemFansMsgBinding {

    /**
     * Slots 6 and 7 hold the content text and the guideline space. They are found by view id
     * rather than by tag, and no bean value is written to either of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    public ItemFansMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: the root plus five bound views found by tag, and the two id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemFansMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: 5 subscribe button, 7
        // guideline, 1 avatar, 4 status icon, 6 content, 2 nickname, 3 time.
        super(bindingComponent, root, 0
            , (com.lorledor.common.view.SubscribeButton) bindings[5]
            , (android.widget.Space) bindings[7]
            , (com.lorledor.common.view.AvatarImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lorledor.common.view.NickNameView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.subscribeButton.setTag(null);
        this.avatar.setTag(null);
        this.statusIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nickName.setTag(null);
        this.time.setTag(null);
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
        if (5 == variableId) {
            setBean((com.lorledor.message.entity.FansMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.message.entity.FansMsg Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a concurrent setBean's bit from
            // being wiped before it is seen.
            mDirtyFlags = 0;
        }
        java.lang.String beanImgUrlHead = null;
        java.lang.String beanNameNick = null;
        boolean viewUtilsGoneBeanStatusNew1 = false;
        int beanSex = 0;
        int beanMatch = 0;
        com.lorledor.message.entity.FansMsg bean = mBean;
        java.lang.String bCreatedAt = null;
        int beanStatusNew = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.imgUrlHead
                    beanImgUrlHead = bean.getImg_url_head();
                    // read bean.createdAt
                    bCreatedAt = bean.getCreated_at();
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.match
                    beanMatch = bean.getMatch();
                    // read bean.nameNick
                    beanNameNick = bean.getName_nick();
                    // read bean.statusNew
                    beanStatusNew = bean.getStatus_new();
                }


                // read (bean.statusNew) == (1)
                viewUtilsGoneBeanStatusNew1 = (beanStatusNew) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new bean or a full invalidation. With a null bean, 0 reaches setState and
            // setGender, and null reaches the image, nickname and time.
            this.subscribeButton.setState(beanMatch);
            this.avatar.setGender(beanSex);
            FrescoBindings.bindImage(this.avatar, beanImgUrlHead, null, 0, null, null, 0, false, null, null, null);
            ViewUtils.setVisible(this.statusIcon, viewUtilsGoneBeanStatusNew1);
            NickNameBindingAdapters.bindText(this.nickName, beanNameNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, bCreatedAt);
        }
        // Only the full-rebind bit gets here, so the rounded background, white name colour and
        // bold text are set on the first pass and after invalidateAll, not on a setBean alone.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRoundBackground(this.statusIcon, 0, this.statusIcon.getResources().getDimension(R.dimen.dp10));
            NickNameBindingAdapters.bindTextColor(this.nickName, androidx.databinding.ViewDataBinding.getColorFromResource(this.nickName, R.color.white));
            this.nickName.setBold(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
