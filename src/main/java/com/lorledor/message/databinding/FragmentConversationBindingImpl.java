/*
 * Concrete binding for the conversation screen that keeps the views in step with
 * ConversationViewModel and the isNormalUser flag. Setters and the observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and, group by
 * group, reads values from the view model, re-registers observers on the ObservableBoolean and
 * LiveData fields it read, and pushes the results into the refresh layout, input component and
 * apply text. The observer slots 0 to 4 used in executeBindings are the same numbers onFieldChange
 * switches on. Each slot has its own dirty bit, so a change in one field refreshes only the views
 * that depend on it.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.lorledor.message.ui.view.InputComponent;
import com.lorledor.message.viewmodel.ConversationViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;
import com.garvenix.list.binding.LoadStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapters.BindingAdapters;



import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These three views carry no binding expression, so they are found by id and placed in slots 4
    // to 6.
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.bottom_bar, 5);
    sViewsWithIds.put(R.id.toolBar, 6);
  }

  public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 view slots: 0 root, 1 refresh layout, 2 apply text, 3 input component, 4 list, 5 bottom
    // bar, 6 toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // 5 is the number of observer slots, matching cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (LinearLayoutCompat) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (InputComponent) bindings[3]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[1]
        , (PsnToolbar) bindings[6]
        , (BLTextView) bindings[2]
        );
    this.constraintRoot.setTag(null);
    this.inputComponent.setTag(null);
    this.refreshLayout.setTag(null);
    this.tvApply.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x100 bit alone is enough, because every group mask tested in executeBindings
        // includes it.
        mDirtyFlags = 0x100l;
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
    // Ids 22, 3 and 59 are the ones this layout binds to isNormalUser, applyAmount and viewModel;
    // any other id returns false.
    if (22 == variableId) {
      setIsNormalUser((Boolean) variable);
    }
    else if (3 == variableId) {
      setApplyAmount((Integer) variable);
    }
    else if (59 == variableId) {
      setViewModel((ConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setApplyAmount(@Nullable Integer ApplyAmount) {
    this.mApplyAmount = ApplyAmount;
  }

  @Override
  public void setIsNormalUser(@Nullable Boolean IsNormalUser) {
    this.mIsNormalUser = IsNormalUser;
    synchronized(this) {
      // 0x20 feeds only the input component visibility group, mask 0x120.
      mDirtyFlags |= 0x20l;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ConversationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x80 is part of every view-model mask, so a new view model re-reads all of its values and
      // moves each observer registration to the new objects.
      mDirtyFlags |= 0x80l;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelVmEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelVmEnablePullRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelVmLoadStatus((androidx.lifecycle.LiveData<com.garvenix.list.binding.LoadStatus>) object, fieldId);
      case 4 :
        return onChangeViewModelPendingApplyCount((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVmLoading(androidx.databinding.ObservableBoolean ViewModelVmLoading, int fieldId) {
    // fieldId 0 means the observable as a whole changed. Only then is bit 0x1 set and true
    // returned, and true is what makes ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for each slot: slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8 and slot 4 sets
   * 0x10.
   */
  private boolean onChangeViewModelVmEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelVmEnableLoadMore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVmEnablePullRefresh(androidx.databinding.ObservableBoolean ViewModelVmEnablePullRefresh, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVmLoadStatus(androidx.lifecycle.LiveData<com.garvenix.list.binding.LoadStatus> ViewModelVmLoadStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPendingApplyCount(androidx.lifecycle.LiveData ViewModelPendingApplyCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving mid-update sets a fresh bit and gets
    // its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isNormalUser = mIsNormalUser;
    com.lorledor.message.viewmodel.ConversationViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsNormalUser = false;
    OnLoadMoreListener viewModelVmFooterState = null;
    OnRefreshListener viewModelVmHeaderState = null;
    androidx.databinding.ObservableBoolean viewModelVmLoading = null;
    androidx.databinding.ObservableBoolean viewModelVmEnableLoadMore = null;
    androidx.databinding.ObservableBoolean viewModelVmEnablePullRefresh = null;
    androidx.lifecycle.LiveData<com.garvenix.list.binding.LoadStatus> viewModelVmLoadStatus = null;
    com.garvenix.list.binding.LoadStatus viewModelVmLoadStatusValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVmEnableLoadMore = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVmEnablePullRefresh = false;
    androidx.lifecycle.LiveData viewModelPendingApplyCount = null;
    java.lang.Integer viewModelPendingApplyCountValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelPendingApplyCountValueApplyAmount = 0;
    java.lang.String viewModelPendingApplyCountValueApplyAmountItemJavaLangStringBr = null;
    boolean viewModelPendingApplyCountValueJavaLangIntegerSafeUnboxViewModelPendingApplyCountValueApplyAmount00 = false;

    if ((dirtyFlags & 0x120l) != 0) {
        // A null isNormalUser unboxes to false, which hides the input component.
        androidxDatabindingViewDataBindingSafeUnboxIsNormalUser = androidx.databinding.ViewDataBinding.safeUnbox(isNormalUser);
    }
    // 0x19f is the union of all view-model masks. The block runs on a change to any observed
    // field, on a new view model or on full invalidation.
    if ((dirtyFlags & 0x19fl) != 0) {
        if ((dirtyFlags & 0x180l) != 0) {
                    // With a null view model the listeners stay null and are passed on as null.
                    if (viewModel != null) {
                        // read viewModel.vmFooterState
                        viewModelVmFooterState = viewModel.getLoadMoreListener();
                        // read viewModel.vmHeaderState
                        viewModelVmHeaderState = viewModel.getRefreshListener();
                    }
        }
        if ((dirtyFlags & 0x181l) != 0) {
                if (viewModel != null) {
                    // read viewModel.vmLoading
                    viewModelVmLoading = viewModel.getVmLoading();
                }
                // Registering on every pass, even with null, moves the observer off an old
                // ObservableBoolean when the view model or the field object changes.
                updateRegistration(0, viewModelVmLoading);
                if (viewModelVmLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoading = viewModelVmLoading.get();
                }
        }
        if ((dirtyFlags & 0x186l) != 0) {
                if (viewModel != null) {
                    // read viewModel.vmEnableLoadMore
                    viewModelVmEnableLoadMore = viewModel.getLoadMoreEnabled();
                    // read viewModel.vmEnablePullRefresh
                    viewModelVmEnablePullRefresh = viewModel.getRefreshEnabled();
                }
                // Both switches share mask 0x186, so a change to either one re-reads and
                // re-registers both.
                updateRegistration(1, viewModelVmEnableLoadMore);
                updateRegistration(2, viewModelVmEnablePullRefresh);
                if (viewModelVmEnableLoadMore != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVmEnableLoadMore = viewModelVmEnableLoadMore.get();
                }
                if (viewModelVmEnablePullRefresh != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVmEnablePullRefresh = viewModelVmEnablePullRefresh.get();
                }
        }
        if ((dirtyFlags & 0x188l) != 0) {
                if (viewModel != null) {
                    // read viewModel.vmLoadStatus
                    viewModelVmLoadStatus = viewModel.getLoadStatus();
                }
                // Changes to this LiveData reach slot 3 only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(3, viewModelVmLoadStatus);
                if (viewModelVmLoadStatus != null) {
                    viewModelVmLoadStatusValue = viewModelVmLoadStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x190l) != 0) {
                if (viewModel != null) {
                    // read viewModel.pendingApplyCount
                    viewModelPendingApplyCount = viewModel.getPendingApplyCount();
                }
                updateLiveDataRegistration(4, viewModelPendingApplyCount);
                if (viewModelPendingApplyCount != null) {
                    // The LiveData is raw, so its value is cast to Integer here.
                    viewModelPendingApplyCountValue = (java.lang.Integer) viewModelPendingApplyCount.getValue();
                }
                // Example: a value of 3 gives "3" followed by the fixed suffix and a visible
                // tvApply. A value of 0 hides tvApply. Null unboxes to 0, so tvApply is hidden
                // even though its text begins with "null".
                androidxDatabindingViewDataBindingSafeUnboxViewModelPendingApplyCountValueApplyAmount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPendingApplyCountValue);
                viewModelPendingApplyCountValueApplyAmountItemJavaLangStringBr = viewModelPendingApplyCountValue + "条入局申请";
                viewModelPendingApplyCountValueJavaLangIntegerSafeUnboxViewModelPendingApplyCountValueApplyAmount00 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPendingApplyCountValueApplyAmount) > (0);
        }
    }
        if ((dirtyFlags & 0x120l) != 0) {
            ViewUtils.setVisible(this.inputComponent, androidxDatabindingViewDataBindingSafeUnboxIsNormalUser);
        }
        if ((dirtyFlags & 0x181l) != 0) {
            // Only a true loading value starts a refresh; false leaves the layout as it is rather
            // than stopping one.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoading) {
                this.refreshLayout.autoRefresh();
            }
        }
        if ((dirtyFlags & 0x188l) != 0) {
            // The status is null when there is no view model or the LiveData has no value yet.
            BindingAdapters.bindLoadStatus(this.refreshLayout, viewModelVmLoadStatusValue);
        }
        if ((dirtyFlags & 0x186l) != 0) {
            // hand the view model's enable switches to the refresh layout
            this.refreshLayout.setEnableRefresh(androidxDatabindingViewDataBindingSafeUnboxViewModelVmEnablePullRefresh);
            this.refreshLayout.setEnableLoadMore(androidxDatabindingViewDataBindingSafeUnboxViewModelVmEnableLoadMore);
        }
        if ((dirtyFlags & 0x180l) != 0) {
            // Listeners are rebound only when the view model changes or on full invalidation,
            // never on a change to an observed field.
            BindingAdapters.bindListeners(this.refreshLayout, viewModelVmHeaderState, viewModelVmFooterState);
        }
        if ((dirtyFlags & 0x190l) != 0) {
            // Visibility and text both come from the values computed in the 0x190 group, so they
            // always reflect the same pending count.
            ViewUtils.setVisible(this.tvApply, viewModelPendingApplyCountValueJavaLangIntegerSafeUnboxViewModelPendingApplyCountValueApplyAmount00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, viewModelPendingApplyCountValueApplyAmountItemJavaLangStringBr);
        }
  }

  // dirty flags: 0x1-0x10 observed view model fields, 0x20 isNormalUser, 0x80 viewModel, 0x100 everything invalidated
  public long mDirtyFlags = 0xffffffffffffffffl;
}
