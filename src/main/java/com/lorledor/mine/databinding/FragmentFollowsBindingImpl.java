/*
 * Binds the follows layout with no observed data: the only work is a one-time setup of the
 * indicator's text sizes and boldness and of the pager's offscreen page limit. The constructor
 * clears the view tags, then invalidateAll sets the setup bit and requests a rebind. Later,
 * executeBindings consumes that bit under the lock.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.view.SimpleIndicatorView;
import com.lorledor.mine.viewmodel.FansViewModel;

public class FragmentFollowsBindingImpl extends FragmentFollowsBinding  {

  // Bit 0x2 requests the one-time static setup of the indicator and pager
  public long mDirtyFlags = -1L;
  public FragmentFollowsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout at 0, the indicator at 1 and the pager at 2, with no extra
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private FragmentFollowsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleIndicatorView) bindings[1]
        , (ViewPager2) bindings[2]
        );
    this.indicatorView.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (59 == variableId) {
      setViewModel((FansViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FansViewModel ViewModel) {
    // Only stores the model; executeBindings tests no bit for it, so setting it changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered with a local field count of 0, so every notification is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change flagged during the update stays
    // set for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.indicatorView.setNormalSize(15.0f);
        this.indicatorView.setSelectSize(15.0f);
        this.indicatorView.setSelectedTextBold(false);
        this.viewPager.setOffscreenPageLimit(2);
    }
  }
}
