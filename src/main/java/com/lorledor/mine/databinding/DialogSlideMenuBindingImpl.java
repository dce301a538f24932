/*
 * Drives the slide-menu dialog, which has no variables of its own and only sets fixed text and
 * drawables on three included item bindings. After invalidateAll, the next executeBindings writes
 * a name and a menu drawable into each item. Every executeBindings then runs the nested bindings
 * in turn. Pending state combines this class's flag word with each child's pending state.
 * Invalidation and lifecycle-owner changes are passed down to all three children.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.common.view.BlurLayout2;

import com.lorledor.party.R;

public class DialogSlideMenuBindingImpl extends DialogSlideMenuBinding {

  /**
   * Inside the view at index 1, three item_slide_menu layouts occupy binding slots 2, 3 and 4,
   * matching the casts in the private constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
      new String[] {"item_slide_menu", "item_slide_menu", "item_slide_menu"},
      new int[] {2, 3, 4},
      new int[] {R.layout.item_slide_menu,
        R.layout.item_slide_menu,
        R.layout.item_slide_menu});
  }

  /**
   * Bits 0x1, 0x2 and 0x4 mark changes reported by the party, server and setting items. Bit 0x8 is
   * set by invalidateAll and is the only bit executeBindings tests.
   */
  public long mDirtyFlags = -1L;

  public DialogSlideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private DialogSlideMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields let the base class watch the three child bindings, which arrive in
    // onFieldChange as ids 0 to 2.
    super(bindingComponent, root, 3
        , (ItemSlideMenuBinding) bindings[2]
        , (ItemSlideMenuBinding) bindings[3]
        , (ItemSlideMenuBinding) bindings[4]
        );
    // Registering each child as contained routes its rebind requests through this binding.
    setContainedBinding(this.itemParty);
    setContainedBinding(this.itemServer);
    setContainedBinding(this.itemSetting);
    ((BlurLayout2) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 8 replaces any child-change bits, which executeBindings ignores anyway.
        mDirtyFlags = 8;
    }
    // Children are invalidated too, because executeBindingsOn later runs them and they must redo
    // their own work.
    itemParty.invalidateAll();
    itemServer.invalidateAll();
    itemSetting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the own flags, so a clean parent still reports pending work while any child is
    // dirty.
    if (itemParty.hasPendingBindings()) {
        return true;
    }
    if (itemServer.hasPendingBindings()) {
        return true;
    }
    if (itemSetting.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner, so any LiveData inside the items follows this binding's
    // lifecycle.
    itemParty.setLifecycleOwner(lifecycleOwner);
    itemServer.setLifecycleOwner(lifecycleOwner);
    itemSetting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemParty((ItemSlideMenuBinding) object, fieldId);
      case 1 :
        return onChangeItemServer((ItemSlideMenuBinding) object, fieldId);
      case 2 :
        return onChangeItemSetting((ItemSlideMenuBinding) object, fieldId);
    }
    return false;
  }
    private boolean onChangeItemParty(ItemSlideMenuBinding binding, int fieldId) {
      // Field id 0 is the catch-all change notification, so any change on the child marks its bit.
      // Other ids are reported as not handled.
      if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
          }
      return false;
    }
    private boolean onChangeItemServer(ItemSlideMenuBinding binding, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
          }
      return false;
    }
    private boolean onChangeItemSetting(ItemSlideMenuBinding binding, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
          }
      return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the invalidate bit reloads the fixed labels and drawables; the bits 0x1 to 0x4 never
    // trigger it. The values are therefore set once per invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
        itemParty.setName("我的组局");
        // Drawables are loaded through AppCompatResources using the root view's context.
        itemParty.setRes(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_menu_party));
        itemServer.setName("联系客服");
        itemServer.setRes(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_menu_server));
        itemSetting.setName("设置");
        itemSetting.setRes(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_menu_setting));
    }
    // Each child runs its bindings after its name and drawable are set, so the new values reach
    // its views in this same pass.
    executeBindingsOn(itemParty);
    executeBindingsOn(itemServer);
    executeBindingsOn(itemSetting);
  }
}
