/*
 * Binds the upgrade dialog's views to a Version bean and a fixed rounded background. The
 * constructor pulls eight views out of the inflated roots, clears their tags and marks the binding
 * dirty. Setters and invalidateAll raise bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then swaps the bits out under the same lock and applies only what they
 * select: the bean's remark goes to tvUpdate and the white rounded background to viewBackground.
 */
package com.lorledor.common.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.noober.background.view.BLView;
import com.lorledor.common.entity.Version;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class DialogUpgradeBindingImpl extends DialogUpgradeBinding  {

    // 0x1: bean, 0x2: bindings without variables
    public long mDirtyFlags = -1L;

    public DialogUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Requests eight slots, indices 0 to 7, which the private constructor casts to the view
        // types the superclass expects.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, null));
    }
    private DialogUpgradeBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The zero is the number of observable fields watched, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, roots[0], 0
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (BLView) bindings[0]
            , (Space) bindings[7]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.viewBackground.setTag(null);
        this.tvVersion.setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        this.blContent.setTag(null);
        this.spaceBottom.setTag(null);
        this.viewDivider.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the variable-free bit is set, yet the remark is still rebound on the next
                // pass because executeBindings tests mask 0x3, which includes 0x2.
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
        // Any id other than 5 leaves the binding untouched and returns false.
        if (5 == variableId) {
            setBean((Version) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Version Bean) {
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
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String remark = null;
        Version bean = mBean;

        // After setBean alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the remark is read; with
        // a null bean it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    remark = bean.getRemark();
                }
        }
        // No setter raises 0x2, so this styling runs only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            View background = this.viewBackground;
            int colorFromResource = ViewDataBinding.getColorFromResource(background, R.color.white);
            Resources resources = this.viewBackground.getResources();
            int dp20 = R.dimen.dp20;
            // Two corner arguments are 0 and two are dp20 converted to pixels.
            ViewUtils.setRoundBackgroundCorners(background, colorFromResource, 0.0F, 0.0F, resources.getDimension(dp20),
                    this.viewBackground.getResources().getDimension(dp20));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null remark is passed too, so tvUpdate's earlier text is replaced rather than
            // kept.
            TextViewBindingAdapter.setText(this.tvUpdate, remark);
        }
    }
}
