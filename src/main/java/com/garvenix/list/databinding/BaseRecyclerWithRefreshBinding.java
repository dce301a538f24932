/*
 * Declares the typed handle for the base_recycler_with_refresh layout, holding the toolbar stub,
 * recycler view and refresh layout as fixed fields plus the bindable view model. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, which resolves to a concrete subclass through the registered mappers. Overloads
 * without a component fill in DataBindingUtil's default one. Setting the view model is left to
 * that subclass.
 */
package com.garvenix.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.garvenix.list.viewmodel.BaseListViewModel;
import com.garvenix.list.widget.InterceptRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lorledor.party.R;

public abstract class BaseRecyclerWithRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy toolBarStub;

  @NonNull
  public final InterceptRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back; it stays null
   * until a model is set.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots in which the subclass registers listeners.
   */
  public BaseRecyclerWithRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy toolBarStub, InterceptRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBarStub = toolBarStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseRecyclerWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRecyclerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRecyclerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds as long as the mapper returns a binding of this layout for this id.
    return (BaseRecyclerWithRefreshBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.base_recycler_with_refresh, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseRecyclerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseRecyclerWithRefreshBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.base_recycler_with_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRecyclerWithRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRecyclerWithRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's root must carry this layout's tag, because the list package's mapper throws on a
    // missing or different tag.
    return (BaseRecyclerWithRefreshBinding) ViewDataBinding.bind(component, view,
        R.layout.base_recycler_with_refresh);
  }
}
