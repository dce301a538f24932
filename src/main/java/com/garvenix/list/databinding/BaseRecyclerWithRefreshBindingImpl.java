/*
 * Binds a BaseListViewModel to a SmartRefreshLayout: observable switches and the load status flow
 * into the layout, and the model's listeners are attached to it. Each source owns one bit in
 * mDirtyFlags: 0x1 emptyVisible, 0x2 loadMoreEnabled, 0x4 refreshEnabled, 0x8 loadStatus, 0x10 the
 * view model itself and 0x20 a full invalidation. Change callbacks and setters only set bits and
 * request a rebind. executeBindings later takes the bits, rereads just the values whose masks they
 * hit, re-registers observers and pushes the results to the view.
 */
package com.garvenix.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.garvenix.list.binding.LoadStatus;
import com.garvenix.list.viewmodel.BaseListViewModel;
import com.garvenix.list.widget.InterceptRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lorledor.party.R;

import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public class BaseRecyclerWithRefreshBindingImpl extends BaseRecyclerWithRefreshBinding  {

  /**
   * Maps view ids to slots in the bindings array, so the toolbar stub lands in slot 2 and the
   * recycler view in slot 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.psn_toolBar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll replaces the value with 0x20.
   */
  public long mDirtyFlags = -1L;

  public BaseRecyclerWithRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private BaseRecyclerWithRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 matches the observable slots 0 to 3 used by updateRegistration below; slots 0 and 1 of
    // the bindings array hold the root LinearLayoutCompat and the refresh layout.
    super(bindingComponent, root, 4
        , new ViewStubProxy((ViewStub) bindings[2])
        , (InterceptRecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // Links the stub proxy to this binding so that a layout inflated from the stub can be bound as
    // a child.
    this.toolBarStub.setContainingBinding(this);
    this.refreshLayout.setTag(null);
    // setRootTag registers this binding on the root before invalidateAll schedules the first full
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so all
        // values are reread.
        mDirtyFlags = 0x20L;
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
      // 59 is the only variable id this binding accepts; any other id returns false, which tells
      // the caller nothing was set.
      if (59 == variableId) {
        setViewModel((com.garvenix.list.viewmodel.BaseListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garvenix.list.viewmodel.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 falls in all four group masks, so a new model rereads every observable,
      // re-registers observers and rebinds the listeners.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration (0 emptyVisible, 1 loadMoreEnabled, 2
    // refreshEnabled, 3 loadStatus), and returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelRefreshEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelLoadStatus((androidx.lifecycle.LiveData<com.garvenix.list.binding.LoadStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableBoolean ViewModelEmptyVisible, int fieldId) {
    // fieldId 0 is the whole-object change id, the one named _all, and only that id counts as a
    // change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadMoreEnabled(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshEnabled(androidx.databinding.ObservableBoolean ViewModelRefreshEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadStatus(androidx.lifecycle.LiveData<com.garvenix.list.binding.LoadStatus> ViewModelLoadStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags under the lock, so a change arriving during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garvenix.list.binding.LoadStatus androidxLifecycleLiveDataLoadStatusGetValue = null;
    OnLoadMoreListener viewModelLoadMoreListener = null;
    com.garvenix.list.viewmodel.BaseListViewModel viewModel = mViewModel;
    OnRefreshListener viewModelRefreshListener = null;
    boolean viewModelLoadMoreEnabled = false;
    androidx.databinding.ObservableBoolean viewModelRefreshEnabled = null;
    boolean viewModelRefreshEnabled1 = false;
    androidx.lifecycle.LiveData<com.garvenix.list.binding.LoadStatus> viewModelLoadStatus = null;
    androidx.databinding.ObservableBoolean viewModelLoadMoreEnabled1 = null;
    androidx.databinding.ObservableBoolean viewModelEmptyVisible = null;
    boolean viewModelEmptyVisibleGet = false;

    // Example: if only emptyVisible changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is nonzero while
    // 0x30, 0x36 and 0x38 give 0, so just that block runs and the switches, status and listeners
    // stay as they were.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.getEmptyVisible();
                }
                // Runs even when the model is null, because passing null drops the observer left
                // on the previous model's field.
                updateRegistration(0, viewModelEmptyVisible);


                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                }
        }
        if ((dirtyFlags & 0x36L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreEnabled
                    viewModelLoadMoreEnabled1 = viewModel.getLoadMoreEnabled();
                    // read viewModel.refreshEnabled
                    viewModelRefreshEnabled = viewModel.getRefreshEnabled();
                }
                updateRegistration(1, viewModelLoadMoreEnabled1);
                updateRegistration(2, viewModelRefreshEnabled);


                if (viewModelLoadMoreEnabled1 != null) {
                    // read viewModel.loadMoreEnabled.get()
                    viewModelLoadMoreEnabled = viewModelLoadMoreEnabled1.get();
                }


                if (viewModelRefreshEnabled != null) {
                    // read viewModel.refreshEnabled.get()
                    viewModelRefreshEnabled1 = viewModelRefreshEnabled.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
                // LiveData needs its own registration call, and its value, read through getValue,
                // is null until one has been set.
                updateLiveDataRegistration(3, viewModelLoadStatus);


                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.getValue()
                    androidxLifecycleLiveDataLoadStatusGetValue = viewModelLoadStatus.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // With emptyVisible true, each pass that hits mask 0x31, including one after a new model,
        // starts a refresh; false leaves the layout untouched.
        if (viewModelEmptyVisibleGet) {
            this.refreshLayout.autoRefresh();
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // A null model or a null status still reaches bindLoadStatus as null.
        BindingAdapters.bindLoadStatus(this.refreshLayout, androidxLifecycleLiveDataLoadStatusGetValue);
    }
    if ((dirtyFlags & 0x36L) != 0) {
        // apply the refresh and load-more switches directly on the layout
        this.refreshLayout.setEnableRefresh(viewModelRefreshEnabled1);
        this.refreshLayout.setEnableLoadMore(viewModelLoadMoreEnabled);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The listeners come only from the model, so they are rebound only on a new model or a
        // full invalidation.
        BindingAdapters.bindListeners(this.refreshLayout, viewModelRefreshListener, viewModelLoadMoreListener);
    }
    // The stub has a child binding only after it has been inflated, and that binding is then run
    // in the same pass.
    if (toolBarStub.getBinding() != null) {
        executeBindingsOn(toolBarStub.getBinding());
    }
  }
}
