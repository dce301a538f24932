/*
 * Renders the voice row's duration and sender style onto the single textView. The setters store a
 * value, set a dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * object lock. It restyles the view when the sender or full-rebind bit is set, and rewrites the
 * formatted duration when the duration or full-rebind bit is set. The constructor marks a full
 * rebind, so the first pass draws both even when neither variable was set.
 */
package com.lorledor.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class ItemVoiceMessageBindingImpl extends ItemVoiceMessageBinding {

    public ItemVoiceMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and slot 0 is cast to the TextView handed to the
        // parent constructor.
        super(bindingComponent, root, 0
            , (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.textView.setTag(null);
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
        // The same ids go to notifyPropertyChanged in the setters, 18 for fromSender and 15 for
        // duration; an unknown id returns false.
        if (18 == variableId) {
            setFromSender((Boolean) variable);
        }
        else if (15 == variableId) {
            setDuration((Integer) variable);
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
    public void setDuration(@Nullable Integer Duration) {
        this.duration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        Integer duration = this.duration;
        float cornerRadius = 0f;
        float oppositeCornerRadius = 0f;
        String textViewStringDuration = null;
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
                    cornerRadius = textView.getResources().getDimension(fromSenderBoolean0 ? R.dimen.dp20 : R.dimen.dp5);
                    oppositeCornerRadius = textView.getResources().getDimension(fromSenderBoolean0 ? R.dimen.dp5 : R.dimen.dp20);
                    textColor = ViewDataBinding.getColorFromResource(textView, fromSenderBoolean0 ? R.color.white : R.color.gray_353535);
                    backgroundColor = ViewDataBinding.getColorFromResource(textView, fromSenderBoolean0 ? R.color.colorPrimary : R.color.white);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The boxed duration goes to the format unchanged, so a null duration is not
                // turned into zero here.
                textViewStringDuration = textView.getResources().getString(R.string.voice_text, duration);
        }
        // Example: setDuration alone leaves flags 0x2, and 0x2 & 0x5 is 0, so styling is skipped
        // and only the text below is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.textView, Converters.convertColorToDrawable(backgroundColor));
            this.textView.setTextColor(textColor);
            // The last two radii are R.dimen.dp20 in both styles; only the two computed above
            // differ.
            ViewUtils.setRoundBackgroundCorners(this.textView, 0, cornerRadius, oppositeCornerRadius, textView.getResources().getDimension(R.dimen.dp20), textView.getResources().getDimension(R.dimen.dp20));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewStringDuration);
        }
    }
    // dirty bits: 0x1 fromSender, 0x2 duration, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
