/*
 * Binds the fragment_message layout. The private constructor wires the RecyclerView, the
 * tv_error_tip TextView and a ViewStubProxy around the notification_tip stub, then invalidateAll
 * marks bit 0x4. All the view work in executeBindings runs under that bit: it removes the list's
 * item animator and applies the status-bar height to the root. setUi and setViewModel store their
 * values without touching the flags or requesting a rebind. Each pass also runs the pending
 * bindings of the stub's layout once that layout has been inflated.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the RecyclerView; these ids fill slots 2 to 4 of the 5
        // that mapBindings returns.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_error_tip, 3);
        sViewsWithIds.put(R.id.notification_tip, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,
                                                 sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // The proxy gets this binding as its container, so the stub's layout can be bound with
        // this binding's component once the stub inflates.
        this.notificationStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks, so only invalidateAll, including the
                // call in the constructor, triggers the setup work.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts ids 55 and 59 only; any other id returns false, and a value of the wrong type
        // fails its cast.
        if (55 == variableId) {
            setUi((com.lorledor.message.ui.fragment.MessageFragment) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.lorledor.message.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(com.lorledor.message.ui.fragment.MessageFragment Ui) {
        this.mUi = Ui;
    }
    @Override
    public void setViewModel(com.lorledor.message.viewmodel.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        // one-time setup on the first binding pass
        if ((dirtyFlags & 0x4L) != 0) {

                // A null item animator turns off the RecyclerView's change, add and remove
                // animations.
                this.recyclerView.setItemAnimator(null);
                com.garvenix.feature.toolbar.PsnToolbarUIKt.applyStatusBarHeight(this.mboundView0, true);
        }
        // The stub may never be inflated; until it is, getBinding returns null and there is
        // nothing to execute.
        if (this.notificationStub.getBinding() != null) {
            executeBindingsOn(this.notificationStub.getBinding());
        }
    }
}
