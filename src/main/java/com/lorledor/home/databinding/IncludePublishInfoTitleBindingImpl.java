/*
 * Renders the publish page title bar from five values: the step title text, a label that also acts
 * as a back button, and a subtitle shown only when the label is hidden. Each setter sets its own
 * bit in mDirtyFlags: 0x1 step title, 0x2 label, 0x4 subtitle, 0x8 back action and 0x10 label
 * flag. Bit 0x20 marks a full invalidation. executeBindings copies the bits, derives extra bits
 * for the label's emptiness and visibility, and updates only the views whose inputs changed.
 */
package com.lorledor.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import app.ui2.ViewUtils;
import kotlin.jvm.functions.Function0;

import com.noober.background.view.BLTextView;
import com.garvenix.feature.binding.ViewBindingKt;

public class IncludePublishInfoTitleBindingImpl extends IncludePublishInfoTitleBinding  {

    private long mDirtyFlags_unused_guard;
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final BLTextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public IncludePublishInfoTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are found without an id list: 0 is the FrameLayout root, followed by three
        // text views for the step title, the label and the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private IncludePublishInfoTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: every input is a plain value, so nothing is observed and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BLTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Each accepted id goes to its setter. An id outside the five listed returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setStepTitle((String) variable);
        }
        else if (27 == variableId) {
            setLabel((String) variable);
        }
        else if (49 == variableId) {
            setSubTitle((String) variable);
        }
        else if (4 == variableId) {
            setBackTo((Function0<Unit>) variable);
        }
        else if (28 == variableId) {
            setLabelShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStepTitle(@Nullable String StepTitle) {
        this.mStepTitle = StepTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setBackTo(@Nullable Function0<Unit> BackTo) {
        this.mBackTo = BackTo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLabelShow(@Nullable Boolean LabelShow) {
        this.mLabelShow = LabelShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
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
        String stepTitle = mStepTitle;
        String label = mLabel;
        String subTitle = mSubTitle;
        String labelTextViewAndroidStringNo = null;
        Function0<Unit> backTo = mBackTo;
        Boolean labelShow = mLabelShow;
        boolean labelIsEmpty = false;
        boolean labelShowSafeUnbox = false;
        boolean labelHidden = false;

        // A null label leaves labelIsEmpty false, so the label view receives null rather than the
        // placeholder; only an empty string selects the placeholder. Bit 0x200 or 0x100 records
        // which case held, and only in this pass's local copy.
        if ((dirtyFlags & 0x22L) != 0) {

                if (label != null) {
                    // read label.isEmpty()
                    labelIsEmpty = label.isEmpty();
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(labelIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Recomputed when the label flag, the subtitle or a full bind is dirty, because subtitle
        // visibility depends on both. safeUnbox turns null into false, so an unset flag hides the
        // label.
        if ((dirtyFlags & 0x34L) != 0) {
                    // read !labelShow.safeUnbox()
                    labelShowSafeUnbox = ViewDataBinding.safeUnbox(labelShow);
                    labelHidden = !labelShowSafeUnbox;
                if((dirtyFlags & 0x34L) != 0) {
                    if(labelHidden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // the subtitle is shown only while the label is hidden and the subtitle is not empty
        boolean subTitleVisible = (dirtyFlags & 0x80L) != 0 && (subTitle != null ? subTitle.length() : 0) > 0;
        if ((dirtyFlags & 0x22L) != 0) {
                    // read label.isEmpty() ? "无" : label
                    labelTextViewAndroidStringNo = labelIsEmpty ? "\u65e0" : label;
        }
        // Forces the subtitle hidden unless the label is hidden. Example: labelShow false with
        // subtitle "abc" gives labelHidden true, bit 0x80 and length 3, so the subtitle shows.
        // With labelShow true, or with a null or empty subtitle, it stays hidden.
        if ((dirtyFlags & 0x34L) == 0 || !labelHidden) {
            subTitleVisible = false;
        }
        // Only the bits that feed a view are tested, so setStepTitle alone (0x1) touches nothing
        // but the step title view.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stepTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The label follows the flag directly while the subtitle uses its inverse, so after
            // both calls at most one of the two is visible.
            ViewUtils.setVisible(this.mboundView2, labelShowSafeUnbox);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, labelTextViewAndroidStringNo);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The click is rebound only for 0x8 or a full bind, so text changes do not reset the
            // handler.
            ViewBindingKt.setOnClick(this.mboundView2, backTo, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewUtils.setVisible(this.mboundView3, subTitleVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subTitle);
        }
    }
}
