/*
 * Pushes an Expression's image URL and title into the item's image and text views. setBean stores
 * the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll replaces the flags with 0x2.
 * executeBindings later takes the flags and clears them under the lock, and when either bit is set
 * it reads both fields and writes them out. A null bean leaves both values null, and those nulls
 * are passed to the image loader and the text view as they are.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.FrescoBindings;

public class ItemCustomExpressionBindingImpl extends ItemCustomExpressionBinding {

    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCustomExpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views from the root into an array: slot 0 is the
        // ConstraintLayout root, slot 1 the image and slot 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCustomExpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here means the first pass writes the views even if setBean is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 bit is dropped, because the 0x2 bit alone
                // already makes executeBindings rewrite everything.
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
        // Only id 5 is accepted, the same id that setBean reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (5 == variableId) {
            setBean((com.lorledor.message.entity.Expression) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.message.entity.Expression Bean) {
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
            // Copying and clearing inside the lock means a setBean that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanImgUrl = null;
        java.lang.String beanTitle = null;
        com.lorledor.message.entity.Expression bean = mBean;

        // Mask 0x3 covers both the bean bit and the full-rebind bit. For example, a setBean on a
        // new binding leaves 0x2|0x1 = 0x3, and the fields are read and written once.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.imgUrl
                    beanImgUrl = bean.getImg_url();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            FrescoBindings.bindImage(this.image, beanImgUrl, null, 0, null, null, 0, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
