/*
 * Declares the binding for the fragment_conversation layout: a root layout, a list, a
 * pull-to-refresh container, a toolbar, an input component and an apply text view. It also holds
 * three bindable variables: an apply amount, a normal-user flag and a ConversationViewModel. The
 * setters are abstract; the subclass implements them and uses the values to drive view visibility
 * and refresh behaviour. Every static inflate and bind overload passes
 * R.layout.fragment_conversation to ViewDataBinding, and the shorter forms add DataBindingUtil's
 * default component, so the result can be cast to this type.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.lorledor.message.ui.view.InputComponent;
import com.lorledor.message.viewmodel.ConversationViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lorledor.party.R;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final InputComponent inputComponent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PsnToolbar toolbar;

  @NonNull
  public final BLTextView tvApply;

  @Bindable
  public Integer mApplyAmount;

  /**
   * Decides whether the input component is visible; in the subclass, null counts as false.
   */
  @Bindable
  public Boolean mIsNormalUser;

  /**
   * Source of the refresh listeners, the enable switches, the loading flag, the load status and
   * the pending apply count that the subclass shows in the views.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  /**
   * Views must be passed in this parameter order; the subclass supplies them from its mapped
   * bindings array.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomBar, ConstraintLayout constraintRoot, InputComponent inputComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, PsnToolbar toolbar,
      BLTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.inputComponent = inputComponent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
  }

  public abstract void setApplyAmount(@Nullable Integer applyAmount);

  @Nullable
  public Integer getApplyAmount() {
    return mApplyAmount;
  }

  public abstract void setIsNormalUser(@Nullable Boolean isNormalUser);

  @Nullable
  public Boolean getIsNormalUser() {
    return mIsNormalUser;
  }

  /**
   * In the subclass, a new view model makes every value read from it be read again and moves every
   * observer registration to the new objects.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConversationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentConversationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
