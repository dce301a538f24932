package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.garvenix.feature.vo.Resource;
import app.res2.LayoutRes;

import com.lorledor.common.entity.Ad;

import java.util.List;

/**
 * Binding for the banner include. It holds a ViewPager2 and a LiveData of a Resource-wrapped Ad
 * list.
 */
public abstract class IncludeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  /**
   * The LiveData itself is the variable. The implementation observes it, so each new value rebinds
   * without calling setList again.
   */
  @Bindable
  public LiveData<Resource<List<Ad>>> mList;

  public IncludeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  /**
   * Passing null stops observation of the previous LiveData and binds a null list to the pager.
   */
  public abstract void setList(@Nullable LiveData<Resource<List<Ad>>> list);

  @Nullable
  public LiveData<Resource<List<Ad>>> getList() {
    return mList;
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBannerBinding>inflateInternal(inflater, LayoutRes.include_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBannerBinding>inflateInternal(inflater, LayoutRes.include_banner, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_banner layout, because the result is cast to
   * this type.
   */
  public static IncludeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBannerBinding)bind(component, view, LayoutRes.include_banner);
  }
}
