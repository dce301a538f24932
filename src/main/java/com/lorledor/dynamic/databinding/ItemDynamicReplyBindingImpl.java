/*
 * Binds a Reply bean to a reply row, filling avatar, content, nickname, reply-to name and time,
 * and shows the reply-to name and level badge only when the bean's level is 3. setBean stores the
 * bean, sets bit 0, notifies id 5 and requests a rebind. executeBindings takes and clears the bits
 * under the object lock and rebinds the bean views when either bit is set. It applies the bold
 * white 14sp nickname style only on a full invalidation.
 */
package com.lorledor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

import app.image.FrescoBindings;

import app.task.NickNameBindingAdapters;

import text.TextBindingAdapter;

import app.ui2.ViewUtils;

public class ItemDynamicReplyBindingImpl extends ItemDynamicReplyBinding  {

    /**
     * Gives clicker_user slot 7 in the bindings array, since it carries no data expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: bean changed, bit 1: initial bind
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.clicker_user, 7);
    }

    public ItemDynamicReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 6 are the bound views, and 7 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemDynamicReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.lorledor.common.view.AvatarImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.lorledor.common.view.NickNameView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.content.setTag(null);
        this.nickName.setTag(null);
        this.replyNickName.setTag(null);
        this.addTime.setTag(null);
        this.levelBadge.setTag(null);
        setRootTag(root);
        // Sets only the initial bit 0x2, so the first pass runs both the bean block (mask 0x3) and
        // the style block.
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
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id changes nothing and returns false.
        if (5 == variableId) {
            setBean((com.lorledor.dynamic.entity.Reply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.lorledor.dynamic.entity.Reply Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBean during the pass sets bit 0 again and
            // triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanReplyNameNick = null;
        java.lang.String beanImg_url_head = null;
        java.lang.String beanName_nick = null;
        java.lang.String beanAdd_time = null;
        com.lorledor.dynamic.entity.Reply bean = mBean;
        java.lang.String beanContent = null;
        int beanSex = 0;
        int beanLevel = 0;
        boolean beanLevel3 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the strings null, sex at 0 and level at 0, so the row binds
                // empty values with the reply-to name and badge hidden.
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.img_url_head
                    beanImg_url_head = bean.getImg_url_head();
                    // read bean.reply_name_nick
                    beanReplyNameNick = bean.getReply_name_nick();
                    // read bean.level
                    beanLevel = bean.getLevel();
                    // read bean.add_time
                    beanAdd_time = bean.getAdd_time();
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.name_nick
                    beanName_nick = bean.getName_nick();
                }


                // read bean.level == 3
                beanLevel3 = (beanLevel) == (3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setGender(beanSex);
            FrescoBindings.bindImage(this.avatar, beanImg_url_head, null, 0, null, null, 0, false, null, null, null);
            TextBindingAdapter.bindContent(this.content, beanContent, 0.0f);
            NickNameBindingAdapters.bindText(this.nickName, beanName_nick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNickName, beanReplyNameNick);
            // Its text is still set while hidden, so it is correct as soon as the level becomes 3.
            ViewUtils.setVisible(this.replyNickName, beanLevel3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, beanAdd_time);
            ViewUtils.setVisible(this.levelBadge, beanLevel3);
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x2 is zero, so the nickname style
        // is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nickName.setBold(true);
            this.nickName.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.nickName, R.color.white));
            this.nickName.setTextSize(this.nickName.getResources().getDimension(R.dimen.sp14));
        }
    }
}
