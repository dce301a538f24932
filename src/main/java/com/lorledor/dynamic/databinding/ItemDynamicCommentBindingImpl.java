/*
 * Binds a Comment bean to an item layout, filling the avatar, nickname, content and time views,
 * and styles the nickname once as bold, white and 14sp. setBean stores the bean, sets bit 0 and
 * requests a rebind. executeBindings takes and clears the dirty bits under the object lock and
 * updates only the blocks whose mask matches. The constructor resolves the views and calls
 * invalidateAll, so the first pass runs every block.
 */
package com.lorledor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.party.R;

import app.image.FrescoBindings;

import app.task.NickNameBindingAdapters;

import text.TextBindingAdapter;

public class ItemDynamicCommentBindingImpl extends ItemDynamicCommentBinding  {

    /**
     * Gives clicker_user slot 5 in the bindings array, since it carries no data expression of its
     * own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: bean changed, bit 2: initial bind
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.clicker_user, 5);
    }

    public ItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are resolved: slot 0 is the root ConstraintLayout, slots 1 to 4 are the bound
        // views, and slot 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.lorledor.common.view.AvatarImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lorledor.common.view.NickNameView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the initial-bind bit alone, so the first pass runs both
        // the bean block and the style block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bean bit is dropped, but masks 0x5
                // and 0x4 both contain bit 2 and still cover every view.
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
        // Id 5 matches the id setBean notifies. Any id other than 5 or 17 changes nothing and
        // returns false.
        if (5 == variableId) {
            setBean((com.lorledor.dynamic.entity.Comment) variable);
        }
        else if (17 == variableId) {
            setFirstComment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.lorledor.dynamic.entity.Comment Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFirstComment(java.lang.Boolean FirstComment) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mFirstComment.
        this.mFirstComment = FirstComment;
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor gets zero local fields, so nothing is observed and every call
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanImg_url_head = null;
        java.lang.String beanName_nick = null;
        java.lang.String beanContent = null;
        java.lang.String beanAdd_time = null;
        com.lorledor.dynamic.entity.Comment bean = mBean;
        int beanSex = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves every string null and sex at 0, so the views are bound to
                // empty values rather than skipped.
                if (bean != null) {
                    // read bean.img_url_head
                    beanImg_url_head = bean.getImg_url_head();
                    // read bean.name_nick
                    beanName_nick = bean.getName_nick();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.add_time
                    beanAdd_time = bean.getAdd_time();
                    // read bean.sex
                    beanSex = bean.getSex();
                }
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x5 is nonzero, so these views
        // update. 0x1 & 0x4 is zero, so the name style below is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setGender(beanSex);
            FrescoBindings.bindImage(this.icon, beanImg_url_head, null, 0, null, null, 0, false, null, null, null);
            TextBindingAdapter.bindContent(this.tvContent, beanContent, 0.0f);
            NickNameBindingAdapters.bindText(this.tvName, beanName_nick);
            TextViewBindingAdapter.setText(this.tvTime, beanAdd_time);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvName.setBold(true);
            this.tvName.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.tvName, R.color.white));
            this.tvName.setTextSize(this.tvName.getResources().getDimension(R.dimen.sp14));
        }
    }
}
