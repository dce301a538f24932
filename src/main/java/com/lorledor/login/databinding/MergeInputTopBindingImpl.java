/*
 * Implements the binding for the merge_input_top layout, which has several root views instead of
 * one, so it is built from a View array and uses roots[0] as its root. setStep and setName each
 * set a bit and request a rebind. executeBindings writes the step counter into one text view and
 * the name into nameText, and on a full refresh puts a rounded background on a small view. It
 * registers no observable fields, so values change only through the setters.
 */
package com.lorledor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui2.ViewUtils;

import com.lorledor.party.R;

public class MergeInputTopBindingImpl extends MergeInputTopBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView3;

    public MergeInputTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four binding slots and no id table: each view used here has an expression, so
        // mapBindings finds all of them by tag across the roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, null));
    }
    private MergeInputTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] becomes titleText and bindings[2] becomes nameText. The count 0 means no
        // observable slots.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        // Tags every root, not only roots[0], so all the top-level views of the layout are
        // associated with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every mask executeBindings tests (0x5, 0x6 and 0x4), so it alone
                // refreshes all three views.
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
        // 47 routes to setStep and 30 to setName. Other ids return false.
        if (47 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            // The step bit 0x1 only reaches the 0x5 group, so setStep rewrites the counter and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no slot reports a change and this always
        // answers false.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so setter calls made during the pass stay
        // queued.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer step = mStep;
        java.lang.String name = mName;
        java.lang.String stringValueOfStep12 = null;

        // 0x5 joins step and full refresh. For example, step 1 gives "1/2", and a null step gives
        // "null/2" through string concatenation.
        if ((dirtyFlags & 0x5L) != 0) {


                // read step + "/2"

                stringValueOfStep12 = ((step) + ("/2"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfStep12);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setRoundBackground(this.mboundView3, 0, mboundView3.getResources().getDimension(R.dimen.dp3));
        }
        // 0x6 joins name and full refresh, so setName alone rewrites only nameText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
