/*
 * Declares the binding for fragment_photo_view. It holds the IndicatorView, the
 * SlideToFinishParent wrapper and the ViewPager2, plus a bindable PhotoViewModel set through the
 * abstract setViewModel. Every inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.fragment_photo_view, using DataBindingUtil's default component when none is given.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.view.SlideToFinishParent;
import com.lorledor.common.viewmodel.PhotoViewModel;
import com.zhpan.indicator.IndicatorView;

import com.lorledor.party.R;

public abstract class FragmentPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final SlideToFinishParent slideToFinishParent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigning this field directly does not mark the binding dirty; setViewModel does.
   */
  @Bindable
  public PhotoViewModel mViewModel;

  /**
   * The subclass passes 1 as the local field count, reserving one observer slot for the view
   * model's photo list.
   */
  public FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, SlideToFinishParent slideToFinishParent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.slideToFinishParent = slideToFinishParent;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model and schedules a rebind that re-reads its photo list.
   */
  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated tree.
   */
  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated fragment_photo_view tree instead of inflating again.
   */
  public static FragmentPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoViewBinding)bind(component, view, R.layout.fragment_photo_view);
  }
}
