/*
 * Keeps the common dialog's views in step with a DialogObservables view model. Seven observable
 * fields are each registered under a local slot. A change to any of them, a new view model or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits. It re-reads and re-registers each observable whose own bit, the view-model
 * bit or the full-rebind bit is set, and writes text, color and visibility to the views. The white
 * rounded background is applied only on a full rebind.
 */
package com.lorledor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.util.DialogObservables;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class CommonLayoutDialogBindingImpl extends CommonLayoutDialogBinding {

  /**
   * The two dividers have no binding tags and are found by id, landing at indices 6 and 7 of the
   * bindings array; indices 0-5 hold the root and the tagged views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_horizontal, 6);
    sViewsWithIds.put(R.id.divider_vertical, 7);
  }

  // bits 0-6: observable fields of the view model, bit 7: view model, bit 8: full rebind
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public CommonLayoutDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CommonLayoutDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven local field slots, one for each observable that executeBindings registers under ids
    // 0-6.
    super(bindingComponent, root, 7
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[6]
        , (View) bindings[7]
        , (Group) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clearing the tags that mapBindings used to locate each view leaves those tags free for other
    // use.
    this.tvTitle.setTag(null);
    this.tvMessage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.groupButtons.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvSubtitle.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the root view later.
    setRootTag(root);
    // Schedules the first executeBindings, so every view gets a value even if no view model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits: bit 8 alone is enough because every branch mask in
        // executeBindings includes 0x100.
        mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the bit of a single observable.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 59: id of the viewModel variable
    if (59 == variableId) {
      // A value of another type fails this cast with ClassCastException, while null passes and
      // clears the view model.
      setViewModel((DialogObservables) variable);
    }
    else {
      // Returns false for other ids, so the caller learns that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(DialogObservables ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 7 is in every branch mask, so all seven fields are re-read from the new view model and
      // their listeners move to it.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration, so each case's
    // cast matches the type registered there; returning true asks the framework to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelVisibleCancel((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelCancelBtnTextColor((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelConfirmTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelCancelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  // field id 0 means the whole observable changed
  private boolean onChangeViewModelTitleTextColor(androidx.databinding.ObservableInt ViewModelTitleTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 1, which the button-group branch in executeBindings tests through mask 0x182.
   */
  private boolean onChangeViewModelVisibleCancel(androidx.databinding.ObservableBoolean ViewModelVisibleCancel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCancelBtnTextColor(androidx.databinding.ObservableInt ViewModelCancelBtnTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 3; any other field id returns false and schedules nothing.
   */
  private boolean onChangeViewModelConfirmTip(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmTip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 4, which drives both the text and the visibility branch for tvConfirm.
   */
  private boolean onChangeViewModelMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMsg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCancelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelTip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a change that lands while the views are
    // updating sets a new bit and gets its own pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once, so the whole pass works on one object even if setViewModel runs
    // at the same time.
    DialogObservables viewModel = mViewModel;
    boolean viewModelMsgVisible = false;
    int viewModelTitleTextColorGetViewModelTitleTextColor = 0;
    int viewModelCancelBtnTextColorGetViewModelCancelBtnTextColor = 0;
    java.lang.String viewModelConfirmTipGet = null;
    java.lang.String viewModelMsgGet = null;
    boolean viewModelMsgNotNull = false;
    boolean viewModelMsgNotEmpty = false;
    boolean viewModelVisibleCancelGet = false;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelCancelTipGet = null;

    // 0x1ff covers all nine tracked bits; if none of them is set, no observable is read or
    // re-registered.
    if ((dirtyFlags & 0x1ffL) != 0) {
      // 0x181 is bit 0 plus the view-model and full-rebind bits. For example, after setViewModel
      // dirtyFlags is 0x80, and 0x80 & 0x181 is nonzero, so titleTextColor is re-read.
      if ((dirtyFlags & 0x181L) != 0) {
          ObservableInt viewModelTitleTextColor = null;
          if (viewModel != null) {
              viewModelTitleTextColor = viewModel.titleTextColor;
          }
          // Runs even with null, so the listener on an old observable is dropped when the view
          // model or field goes away; later changes to the new one reach onFieldChange as slot 0.
          updateRegistration(0, viewModelTitleTextColor);
          if (viewModelTitleTextColor != null) {
              viewModelTitleTextColorGetViewModelTitleTextColor = viewModelTitleTextColor.get();
          }
      }
      if ((dirtyFlags & 0x182L) != 0) {
          ObservableBoolean viewModelVisibleCancel = null;
          if (viewModel != null) {
              viewModelVisibleCancel = viewModel.visibleCancel;
          }
          updateRegistration(1, viewModelVisibleCancel);
          if (viewModelVisibleCancel != null) {
              viewModelVisibleCancelGet = viewModelVisibleCancel.get();
          }

          // the button group is shown when visibleCancel is false
          viewModelVisibleCancelGet = !viewModelVisibleCancelGet;
      }
      if ((dirtyFlags & 0x184L) != 0) {
          ObservableInt viewModelCancelBtnTextColor = null;
          if (viewModel != null) {
              viewModelCancelBtnTextColor = viewModel.cancelBtnTextColor;
          }
          updateRegistration(2, viewModelCancelBtnTextColor);
          if (viewModelCancelBtnTextColor != null) {
              viewModelCancelBtnTextColorGetViewModelCancelBtnTextColor = viewModelCancelBtnTextColor.get();
          }
      }
      if ((dirtyFlags & 0x188L) != 0) {
          ObservableField<String> viewModelConfirmTip = null;
          if (viewModel != null) {
              viewModelConfirmTip = viewModel.confirmTip;
          }
          updateRegistration(3, viewModelConfirmTip);
          if (viewModelConfirmTip != null) {
              viewModelConfirmTipGet = viewModelConfirmTip.get();
          }
      }
      // Reads msg and picks a local branch bit: 0x400 when the text is not null, so that its
      // emptiness is checked below, or 0x200 when it is null.
      if ((dirtyFlags & 0x190L) != 0) {
          ObservableField<String> viewModelMsg = null;
          if (viewModel != null) {
              viewModelMsg = viewModel.msg;
          }
          updateRegistration(4, viewModelMsg);
          if (viewModelMsg != null) {
              viewModelMsgGet = viewModelMsg.get();
          }

          viewModelMsgNotNull = viewModelMsgGet != null;
          if (viewModelMsgNotNull) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
          ObservableField<String> viewModelTitle = null;
          if (viewModel != null) {
              viewModelTitle = viewModel.title;
          }
          updateRegistration(5, viewModelTitle);
          if (viewModelTitle != null) {
              viewModelTitleGet = viewModelTitle.get();
          }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
          ObservableField<String> viewModelCancelTip = null;
          if (viewModel != null) {
              viewModelCancelTip = viewModel.cancelTip;
          }
          updateRegistration(6, viewModelCancelTip);
          if (viewModelCancelTip != null) {
              viewModelCancelTipGet = viewModelCancelTip.get();
          }
      }
    }
    if ((dirtyFlags & 0x400L) != 0) {
        // Example: msg "" gives notNull true and bit 0x400, then isEmpty is true, so notEmpty is
        // false and the visibility flag ends false; msg "Hi" ends true.
        viewModelMsgNotEmpty = !(viewModelMsgGet != null ? viewModelMsgGet.isEmpty() : false);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // the message is shown only when it is neither null nor empty
        viewModelMsgVisible = viewModelMsgNotNull ? viewModelMsgNotEmpty : false;
    }

    if ((dirtyFlags & 0x184L) != 0) {
        this.tvTitle.setTextColor(viewModelCancelBtnTextColorGetViewModelCancelBtnTextColor);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, viewModelCancelTipGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        this.tvMessage.setTextColor(viewModelTitleTextColorGetViewModelTitleTextColor);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        TextViewBindingAdapter.setText(this.tvMessage, viewModelConfirmTipGet);
    }
    // Only a full rebind applies this, because the color and the dp20 radius come from resources
    // and no variable affects them.
    if ((dirtyFlags & 0x100L) != 0) {
        ViewUtils.setRoundBackground(this.rootLayout, getColorFromResource(this.rootLayout, R.color.white)
            , this.rootLayout.getResources().getDimension(R.dimen.dp20));
    }
    if ((dirtyFlags & 0x182L) != 0) {
        // The flag is already inverted; with a null view model or field, visibleCancel reads as
        // false, so setVisible receives true.
        ViewUtils.setVisible(this.groupButtons, viewModelVisibleCancelGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // Visibility and text both follow bit 4; a null message gives null text and a false flag.
        ViewUtils.setVisible(this.tvConfirm, viewModelMsgVisible);
        TextViewBindingAdapter.setText(this.tvConfirm, viewModelMsgGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        // A null view model or a null title field leaves viewModelTitleGet null, so the text is
        // set to null.
        TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTitleGet);
    }
  }
}
