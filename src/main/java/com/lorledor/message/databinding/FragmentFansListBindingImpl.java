/*
 * Binds the fragment_fans_list layout, whose body is an included base_recycler_with_refresh layout
 * with its own binding. setViewModel stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings forwards the model to the included binding when bit 0x1 or 0x2 is set, then runs
 * that binding's pending work through executeBindingsOn. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included binding, which keeps it in step with the outer one.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.party.R;


public class FragmentFansListBindingImpl extends FragmentFansListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for three binding slots. setIncludes records that the root, slot 0,
        // holds one include of base_recycler_with_refresh, and that its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"base_recycler_with_refresh"}
            , new int[] {1}
            , new int[] {R.layout.base_recycler_with_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 2, after the root at 0 and the include at 1.
        sViewsWithIds.put(R.id.toolBar, 2);
    }
    // views
    public final com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding mboundView01;
    public long mDirtyFlags = -1L;

    public FragmentFansListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                                                 sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private FragmentFansListBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvenix.feature.toolbar.PsnToolbar) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView01 = (com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding) bindings[1];
        // Registering the include as contained means its own rebind requests are routed through
        // this binding's pass instead of scheduling separately.
        setContainedBinding(this.mboundView01);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The include is invalidated as well, so a full rebind also refreshes every expression
        // inside it.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation in its expressions
        // follows this binding's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted; other ids return false, and a value that is not a
        // FansMsgViewModel fails the cast.
        if (59 == variableId) {
            setViewModel((com.lorledor.message.viewmodel.FansMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.message.viewmodel.FansMsgViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        com.lorledor.message.viewmodel.FansMsgViewModel ViewModel = mViewModel;
        // Example: after a bare invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // model is sent again, even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView01.setViewModel(ViewModel);
        }
        // This runs after the model is forwarded, so the include binds the model passed to it in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
