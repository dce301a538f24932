/*
 * Binds the fragment_interactive layout around an included base_recycler_with_refresh binding. It
 * uses the same slot layout and flag scheme as the fans list binding. setViewModel marks bit 0x1
 * and requests a rebind, and invalidateAll marks bit 0x2 and also invalidates the include.
 * executeBindings hands the InteractiveViewModel to the include when either bit is set, then
 * flushes the include's own pending bindings. hasPendingBindings and setLifecycleOwner both
 * consult or update the include as well.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.party.R;


public class FragmentInteractiveBindingImpl extends FragmentInteractiveBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains one include of base_recycler_with_refresh; its binding is
        // stored in slot 1 of the three-slot array.
        sIncludes.setIncludes(0
            , new String[] {"base_recycler_with_refresh"}
            , new int[] {1}
            , new int[] {R.layout.base_recycler_with_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id into slot 2, the last of the three slots mapBindings fills.
        sViewsWithIds.put(R.id.toolBar, 2);
    }
    // views
    public final com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding mboundView01;
    public long mDirtyFlags = -1L;

    public FragmentInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                                                 sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private FragmentInteractiveBindingImpl(DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvenix.feature.toolbar.PsnToolbar) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView01 = (com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding) bindings[1];
        // Once contained, the include's rebind requests are routed through this binding's pass.
        setContainedBinding(this.mboundView01);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Invalidating the include too means a full rebind refreshes everything inside it, not
        // just the model reference.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the include has work, even if this binding's flags are already
        // zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so anything it observes follows this
        // binding's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted; other ids return false, and a value that is not an
        // InteractiveViewModel fails the cast.
        if (59 == variableId) {
            setViewModel((com.lorledor.message.viewmodel.InteractiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.message.viewmodel.InteractiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Zeroing inside the lock means a setViewModel call during this pass sets bit 0x1
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.lorledor.message.viewmodel.InteractiveViewModel ViewModel = mViewModel;
        // Either bit triggers the hand-off, so both a new model and a full invalidate re-send the
        // current reference, even null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView01.setViewModel(ViewModel);
        }
        // This always runs, even with no local bits set, so the include's own pending changes are
        // still applied.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
