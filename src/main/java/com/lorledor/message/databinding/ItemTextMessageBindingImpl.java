/*
 * Draws the content and fromSender values of ItemTextMessageBinding onto mboundView0, the root
 * TextView. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock. It restyles the view when
 * the sender or full-rebind bit is set, and rewrites the text when the content or full-rebind bit
 * is set. The constructor marks a full rebind, so the first pass draws both even if no variable
 * was set.
 */
package com.lorledor.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import binding.TextBindingAdapter;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class ItemTextMessageBindingImpl extends ItemTextMessageBinding {

    @NonNull
    public final TextView mboundView0;

    public ItemTextMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTextMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites mDirtyFlags instead of adding to it, which during construction
                // replaces its all-ones initial value.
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
        // These ids match what the setters pass to notifyPropertyChanged, 18 for fromSender and 12
        // for content; an unknown id returns false.
        if (18 == variableId) {
            setFromSender((Boolean) variable);
        }
        else if (12 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromSender(@Nullable Boolean FromSender) {
        this.fromSender = FromSender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Read and clear happen in one locked step, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean fromSender = this.fromSender;
        boolean fromSenderBoolean0 = false;
        String content = this.content;
        float cornerRadius = 0f;
        float oppositeCornerRadius = 0f;
        int textColor = 0;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                    // A null fromSender unboxes to false and gets the false-branch styling.
                    fromSenderBoolean0 = ViewDataBinding.safeUnbox(fromSender);
                if((dirtyFlags & 0x5L) != 0) {
                    if(fromSenderBoolean0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Example: true gives radii R.dimen.dp20 then R.dimen.dp5 and white text on
                    // colorPrimary; false or null swaps the radii and gives gray_353535 text on
                    // white.
                    cornerRadius = mboundView0.getResources().getDimension(fromSenderBoolean0 ? R.dimen.dp20 : R.dimen.dp5);
                    oppositeCornerRadius = mboundView0.getResources().getDimension(fromSenderBoolean0 ? R.dimen.dp5 : R.dimen.dp20);
                    textColor = ViewDataBinding.getColorFromResource(mboundView0, fromSenderBoolean0 ? R.color.white : R.color.gray_353535);
                    backgroundColor = ViewDataBinding.getColorFromResource(mboundView0, fromSenderBoolean0 ? R.color.colorPrimary : R.color.white);
        }
        // Example: setContent alone leaves flags 0x2, and 0x2 & 0x5 is 0, so styling is skipped
        // and only the text below is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView0.setTextColor(textColor);
            // The last two radii are R.dimen.dp20 in both styles; only the two computed above
            // differ.
            ViewUtils.setRoundBackgroundCorners(this.mboundView0, 0, cornerRadius, oppositeCornerRadius, mboundView0.getResources().getDimension(R.dimen.dp20), mboundView0.getResources().getDimension(R.dimen.dp20));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.mboundView0, content, 0f);
        }
    }
    // dirty bits: 0x1 fromSender, 0x2 content, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
