/*
 * Pushes the itemBinder and items variables into the sheet's RecyclerView and gives the root a
 * white background with rounded corners. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the parts whose bits are
 * set. The full-rebind bit, set by invalidateAll from the constructor, makes every step run once.
 */
package com.lorledor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.common.dialog.MenuSheetDialog;
import com.garvenix.list.adapter.BaseRecyclerItemBinder;
import com.garvenix.list.binding.RecyclerViewBindingKt;

import java.util.List;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class DialogSheetOptionBindingImpl extends DialogSheetOptionBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_cancel is found by id at index 2; index 0 is the root and index 1 the RecyclerView, both
    // located through their binding tags.
    sViewsWithIds.put(R.id.tv_cancel, 2);
  }

  // bit 0: itemBinder, bit 1: items, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public DialogSheetOptionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogSheetOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set, which is enough because every mask in executeBindings
        // includes 0x4.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 25: id of the itemBinder variable, 26: id of the items variable
    if (25 == variableId) {
      setItemBinder((List<BaseRecyclerItemBinder<MenuSheetDialog.Option>>) variable);
    }
    else if (26 == variableId) {
      setItems((List<MenuSheetDialog.Option>) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemBinder(List<BaseRecyclerItemBinder<MenuSheetDialog.Option>> ItemBinder) {
    this.mItemBinder = ItemBinder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that itemBinder changed before the rebind is requested.
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setItems(List<MenuSheetDialog.Option> Items) {
    this.mItems = Items;
    synchronized(this) {
      // Bit 1 alone reaches only the setItems step, through mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the lists are plain fields and no observable is registered, so changes inside
    // a list object trigger no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
      // and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<BaseRecyclerItemBinder<MenuSheetDialog.Option>> itemBinder = mItemBinder;
    List<MenuSheetDialog.Option> items = mItems;
      if ((dirtyFlags & 0x4L) != 0) {
        // Two corners get the dp20 radius and two get 0; this step runs only on a full rebind,
        // because no variable affects it.
        ViewUtils.setRoundBackgroundCorners(this.rootLayout, getColorFromResource(this.rootLayout, R.color.white)
                , this.rootLayout.getResources().getDimension(R.dimen.dp20)            , this.rootLayout.getResources().getDimension(R.dimen.dp20)            , 0f            , 0f        );
      }
      // 0x5 means itemBinder or full rebind. For example, setItems alone leaves dirtyFlags at 0x2,
      // so this call is skipped and only the items are pushed.
      if ((dirtyFlags & 0x5L) != 0) {
        RecyclerViewBindingKt.setItemBinders(this.recyclerView, itemBinder);
      }
      // On a full rebind the binders are handed over before the items, in that order.
      if ((dirtyFlags & 0x6L) != 0) {
          RecyclerViewBindingKt.setItems(this.recyclerView, items);
      }
  }
}
