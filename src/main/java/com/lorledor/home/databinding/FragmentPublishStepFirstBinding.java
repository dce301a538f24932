package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.lorledor.party.fragment.PublishStepFirstFragment;
import com.lorledor.party.viewmodel.PublishStepFirstViewModel;

import com.lorledor.party.R;

/**
 * Binding for the first publish step. It holds five included title bindings and takes three
 * variables.
 */
public abstract class FragmentPublishStepFirstBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAddImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView listStepIcon;

  @NonNull
  public final RecyclerView listTags;

  /**
   * tvTitle1 to tvTitle5 are bindings of included layouts, not plain views. Set text through their
   * own variables.
   */
  @NonNull
  public final IncludePublishInfoTitleBinding tvTitle1;

  @NonNull
  public final IncludePublishInfoTitleBinding tvTitle2;

  @NonNull
  public final IncludePublishInfoTitleBinding tvTitle3;

  @NonNull
  public final IncludePublishInfoTitleBinding tvTitle4;

  @NonNull
  public final IncludePublishInfoTitleBinding tvTitle5;

  @NonNull
  public final BLTextView vNext;

  @NonNull
  public final BLTextView vPrevious;

  @NonNull
  public final TextView vStep;

  /**
   * Expressions only receive updates from this LiveData while a lifecycle owner is set on the
   * binding.
   */
  @Bindable
  public LiveData<Integer> mStep;

  @Bindable
  public PublishStepFirstFragment mUi;

  @Bindable
  public PublishStepFirstViewModel mViewModel;

  /**
   * Arguments are matched to views by order. The three Guideline parameters are accepted but not
   * stored.
   */
  public FragmentPublishStepFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuide, Guideline guidlineBottom, Guideline guidlineTop,
      SimpleDraweeView ivAddImage, ImageView ivLeft, ImageView ivRight, RecyclerView listStepIcon,
      RecyclerView listTags, IncludePublishInfoTitleBinding tvTitle1,
      IncludePublishInfoTitleBinding tvTitle2, IncludePublishInfoTitleBinding tvTitle3,
      IncludePublishInfoTitleBinding tvTitle4, IncludePublishInfoTitleBinding tvTitle5,
      BLTextView vNext, BLTextView vPrevious, TextView vStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImage = ivAddImage;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.listStepIcon = listStepIcon;
    this.listTags = listTags;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.vNext = vNext;
    this.vPrevious = vPrevious;
    this.vStep = vStep;
  }

  /**
   * The concrete setter swaps the observed LiveData and schedules a rebind.
   */
  public abstract void setStep(@Nullable LiveData<Integer> step);

  @Nullable
  public LiveData<Integer> getStep() {
    return mStep;
  }

  /**
   * The fragment exposed to layout expressions as ui.
   */
  public abstract void setUi(@Nullable PublishStepFirstFragment ui);

  @Nullable
  public PublishStepFirstFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable PublishStepFirstViewModel viewModel);

  @Nullable
  public PublishStepFirstViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing root using the default binding component.
   */
  @NonNull
  public static FragmentPublishStepFirstBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component. attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static FragmentPublishStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishStepFirstBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (FragmentPublishStepFirstBinding)bind(component, root, R.layout.fragment_publish_step_first);
  }

  @Deprecated
  @NonNull
  public static FragmentPublishStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPublishStepFirstBinding)inflateInternal(inflater, R.layout.fragment_publish_step_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentPublishStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPublishStepFirstBinding)inflateInternal(inflater, R.layout.fragment_publish_step_first, null, false, component);
  }
}
