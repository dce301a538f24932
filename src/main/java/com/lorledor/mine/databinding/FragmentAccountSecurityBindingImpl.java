/*
 * Binds the account-security layout without any expressions. It maps the ids of six views into
 * binding slots, stores a view model on request and clears its dirty flags when asked to execute.
 * Nothing here reads the view model or writes to a view, so rebinding has no visible effect.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorledor.mine.viewmodel.AccountSecurityViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding {

  /**
   * Maps layout ids to slots 1 to 6; slot 0 is the root. The private constructor casts each slot
   * to its view type.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.tv_phone_num, 3);
    sViewsWithIds.put(R.id.tv_auth, 4);
    sViewsWithIds.put(R.id.tv_auth_state, 5);
    sViewsWithIds.put(R.id.tv_fuck_off, 6);
  }

  public long mDirtyFlags = -1L;

  public FragmentAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 slots: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PsnToolbar) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit ever set, and hasPendingBindings reports it until
        // executeBindings clears it.
        mDirtyFlags = 2;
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
    // 59 is the viewModel id; any other id returns false.
    if (59 == variableId) {
      setViewModel((AccountSecurityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountSecurityViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, because no expression reads this value.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags, which makes hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
