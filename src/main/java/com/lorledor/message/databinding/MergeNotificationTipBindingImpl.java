/*
 * Binds the notification tip layout, whose root FrameLayout holds two TextViews found by id. The
 * only bound work is a rounded background on the root. executeBindings draws it whenever it finds
 * the single dirty bit, which construction and invalidateAll set.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class MergeNotificationTipBindingImpl extends MergeNotificationTipBinding {

    /**
     * Maps the two view ids to their slots in the array that mapBindings fills, leaving slot 0 for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notification_tip, 1);
        sViewsWithIds.put(R.id.tv_switcher, 2);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public MergeNotificationTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MergeNotificationTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the parent as notificationTip and switcher, in the order the static
        // map assigned them.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that executeBindings checks.
                mDirtyFlags = 0x1L;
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
        return variableSet;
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

        if ((dirtyFlags & 0x1L) != 0) {
            // The radius is R.dimen.dp50; nothing else in this layout is bound.
            ViewUtils.setRoundBackground(this.mboundView0, 0, mboundView0.getResources().getDimension(R.dimen.dp50));
        }
    }
    // dirty bit 0x1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
