/*
 * Fills a fan row from a Fans entity: subscribe state, avatar image, nick name and an optional
 * note. setBean stores the entity and sets bit 0x1. executeBindings reads the entity's getters,
 * works out whether the note is visible, and pushes everything when 0x1 or the full-refresh bit
 * 0x2 is set. The nick name's 16sp size and bold style are applied only on full refresh, which the
 * constructor's invalidateAll triggers.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.image.FrescoBindings;
import com.lorledor.party.R;
import app.task.NickNameBindingAdapters;
import app.ui2.ViewUtils;

public class ItemFansBindingImpl extends ItemFansBinding  {

    public ItemFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are found by tag: the root ConstraintLayout in slot 0, then the avatar, nick
        // name, note and subscribe button in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorledor.common.view.SubscribeButton) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lorledor.common.view.NickNameView) bindings[2]
            );
        this.subscribeButton.setTag(null);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noteView.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 data mask and is also the only bit that drives the nick
                // name styling, so the styling happens on a full refresh only.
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
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setBean((com.lorledor.mine.entity.Fans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.Fans Bean) {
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
            mDirtyFlags = 0;
        }
        int Bean_1 = 0;
        com.lorledor.mine.entity.Fans Bean = mBean;
        java.lang.String BeanNote = null;
        java.lang.String Bean_3 = null;
        java.lang.String BeanImg_url_head = null;
        int Bean_2_1 = 0;
        java.lang.String BeanNoteTrim = null;
        int beanNoteTrimLength = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves every value at its default: match is 0, all strings are null, and
            // the note is hidden.
            if (Bean != null) {
                // read Bean.match
                Bean_1 = Bean.getMatch();
                // read Bean.note
                BeanNote = Bean.getNote();
                // read Bean.name_nick
                Bean_3 = Bean.getName_nick();
                // read Bean.img_url_head
                BeanImg_url_head = Bean.getImg_url_head();
            }


            // Example: a note of "  " trims to length 0, so Bean_2_1 stays 0 and the note is
            // hidden; " hi " trims to length 2, so it is shown.
            if (BeanNote != null) {
                // read Bean.note.trim()
                BeanNoteTrim = BeanNote.trim();
                // read Bean.note.trim().length()
                beanNoteTrimLength = BeanNoteTrim.length();
            }
            // the note is shown only when it has non-blank text
            if (beanNoteTrimLength > 0) {
                Bean_2_1 = 0x1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.subscribeButton.setState(Bean_1);
            FrescoBindings.bindImage(this.avatarView, BeanImg_url_head, null, 0, null, null, 0, false, null, null, null);
            // Visibility is decided from the trimmed text, but the untrimmed note is what gets
            // displayed.
            ViewUtils.setVisible(this.noteView, Bean_2_1 != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, BeanNote);
            NickNameBindingAdapters.bindText(this.nickNameView, Bean_3);
        }
        // Runs only for 0x2, so setBean alone never re-applies the size and bold style.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nickNameView.setTextSize(this.nickNameView.getResources().getDimension(R.dimen.sp16));
            this.nickNameView.setBold(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
        flag mapping end*/
}
