/*
 * Concrete binding for the volume dialog. It maps the inflated views, tracks pending changes in
 * mDirtyFlags, and in executeBindings turns topLimit into the icon's visibility and the value
 * text. setTopLimit and invalidateAll set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock and updates the views when bit 0x1 or 0x2 is set.
 * Nothing observable is registered, so onFieldChange always returns false.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.noober.background.view.BLLinearLayout;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class DialogVoiceVolunmBindingImpl extends DialogVoiceVolunmBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tv_tip has no binding expression, so mapBindings finds it by id and places it in slot 3.
    sViewsWithIds.put(R.id.tv_tip, 3);
  }

  public DialogVoiceVolunmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of view slots: 0 is the root layout, 1 the icon, 2 the value text and 3 the
    // tip text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogVoiceVolunmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tags used to locate the bound views during mapping. tvTip was found by id, so it
    // is not touched.
    this.ivIcon.setTag(null);
    ((BLLinearLayout) bindings[0]).setTag(null);
    this.tvValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone already makes every binding below run.
        mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 54 is the variable id this layout uses for topLimit. Any other id returns false, telling the
    // caller the variable is not part of this layout.
    if (54 == variableId) {
      setTopLimit((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopLimit(@Nullable Integer TopLimit) {
    this.mTopLimit = TopLimit;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting the flags together under the lock means a change that arrives during
    // the update sets a new bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer topLimit = mTopLimit;
    boolean androidxDatabindingViewDataBindingSafeUnboxTopLimitTopLimit0 = false;
    java.lang.String topLimitVsInt10TopLimit = null;
    boolean topLimitVsInt10TopLimit0 = false;

    if ((dirtyFlags & 0x3l) != 0) {
        // safeUnbox turns null into 0. Examples: 15 shows the icon and hides tvValue; 10 or 7
        // hides the icon and shows "10" or "7"; null shows "0".
        int safeUnboxTopLimit = androidx.databinding.ViewDataBinding.safeUnbox(topLimit);
        androidxDatabindingViewDataBindingSafeUnboxTopLimitTopLimit0 = safeUnboxTopLimit > 10;
        topLimitVsInt10TopLimit0 = safeUnboxTopLimit <= 10;
        topLimitVsInt10TopLimit = java.lang.String.valueOf(safeUnboxTopLimit);
    }
    if ((dirtyFlags & 0x3l) != 0) {
        ViewUtils.setVisible(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxTopLimitTopLimit0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, topLimitVsInt10TopLimit);
        ViewUtils.setVisible(this.tvValue, topLimitVsInt10TopLimit0);
    }
  }

  // dirty flags: 0x1 topLimit changed, 0x2 everything invalidated
  public long mDirtyFlags = 0xffffffffffffffffl;
}
