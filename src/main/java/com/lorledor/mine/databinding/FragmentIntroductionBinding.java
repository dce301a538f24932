/*
 * Declares the typed holder for the fragment_introduction layout. It keeps the change view, the
 * introduction edit field, the template text view and an optional binding for an included layout,
 * and carries an IntroductionViewModel variable. The subclass locates the views, passes them to
 * the constructor and implements setViewModel. The static inflate and bind overloads add
 * DataBindingUtil's default component when none is given and hand R.layout.fragment_introduction
 * to ViewDataBinding.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.viewmodel.IntroductionViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

import includes.IncludeChangeBinding;

public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final View changeView;

  @NonNull
  public final AppCompatEditText introductionEditText;

  @Bindable
  public IntroductionViewModel mViewModel;

  /**
   * Nullable: the subclass builds it only when the included layout's view is found, so callers
   * must check it for null.
   */
  @Nullable
  public final IncludeChangeBinding includedBinding;

  @NonNull
  public final TextView templateTextView;

  /**
   * tv0 is stored as templateTextView, and includedBinding may arrive as null.
   */
  public FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View changeView, AppCompatEditText introductionEditText,
      Space spaceAvatar, PsnToolbar toolBar,
      IncludeChangeBinding includedBinding, TextView tvHowToEdit, TextView tv0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeView = changeView;
    this.introductionEditText = introductionEditText;
    this.includedBinding = includedBinding;
    this.templateTextView = tv0;
  }

  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

  @Nullable
  public IntroductionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; the inflated tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, null, false, component);
  }

  public static FragmentIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from fragment_introduction.
    return (FragmentIntroductionBinding)bind(component, view, R.layout.fragment_introduction);
  }
}
