/*
 * Binds activity_main by id only: mapBindings fills a 4-slot array using the ids below, slots 1
 * and 3 become navHost and tabLayout, and with no variables the dirty flag only marks that a first
 * pass is due, which executeBindings clears.
 */
package com.lorledor.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.lorledor.party.R;
import com.lorledor.party.view.MainTabLayout;

/**
 * Nothing is bound in activity_main; the views are only found by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // With no includes and no tags to read, these ids alone tell mapBindings which slot each
        // view fills.
        sViewsWithIds.put(R.id.nav_host, 1);
        sViewsWithIds.put(R.id.main_tab_bar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            , (MainTabLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag marks the root so a later lookup of the same view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is refused, so setVariable is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write; clearing the flag ends hasPendingBindings' true answer.
            mDirtyFlags = 0;
        }
    }
}
