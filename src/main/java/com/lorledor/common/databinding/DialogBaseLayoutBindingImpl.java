/*
 * Connects dialog_base_layout to its views and gives the background view rounded corners during a
 * binding pass. There are no variables or observables, so the single dirty bit comes from
 * invalidateAll, which the constructor calls. executeBindings does work only when that bit is
 * present.
 */
package com.lorledor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class DialogBaseLayoutBindingImpl extends DialogBaseLayoutBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // ivClose is found by id and stored at index 2; index 0 is the root and index 1 the tagged
    // background view.
    sViewsWithIds.put(R.id.iv_close, 2);
  }

  public long mDirtyFlags = -1L;

  public DialogBaseLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are needed, because nothing in this layout listens to observables.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ImageView) bindings[2]
        );
    this.background.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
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
    // Reads and clears the bits under the lock, so an invalidateAll during the pass sets the bit
    // again for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Runs on the first pass after construction and after any later invalidateAll; getDimension
      // returns the dp20 radius already converted to pixels.
      if ((dirtyFlags & 0x1L) != 0) {
        ViewUtils.setRoundBackground(this.background, 0
            , this.background.getResources().getDimension(R.dimen.dp20));
      }
  }
}
