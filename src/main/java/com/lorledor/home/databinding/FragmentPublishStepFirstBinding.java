/*
 * Gives typed access to the first publish step layout. It exposes a cover image, two icons, a step
 * list and a tag list, five included title layouts each held as its own binding, and the previous,
 * publish and step views. It carries three variables: a step number as LiveData, a
 * PublishStepFirstFragment, and a PublishStepFirstViewModel. Subclasses implement the abstract
 * setters, which store a variable and schedule a rebind. Instances come from the static bind and
 * inflate methods, all of which use fragment_publish_step_first.
 */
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

public abstract class FragmentPublishStepFirstBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Step list and tag list receive their items and adapters outside this class; only the view
   * references are held here.
   */
  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final RecyclerView tagList;

  /**
   * titleInfo1 to titleInfo5 are bindings of included layouts, not plain views. Set text through their
   * own variables.
   */
  @NonNull
  public final IncludePublishInfoTitleBinding titleInfo1;

  @NonNull
  public final IncludePublishInfoTitleBinding titleInfo2;

  @NonNull
  public final IncludePublishInfoTitleBinding titleInfo3;

  @NonNull
  public final IncludePublishInfoTitleBinding titleInfo4;

  @NonNull
  public final IncludePublishInfoTitleBinding titleInfo5;

  @NonNull
  public final BLTextView vPrev;

  @NonNull
  public final BLTextView vPublish;

  @NonNull
  public final TextView vStep;

  /**
   * Changes to the value inside this LiveData reach the views only after setLifecycleOwner has
   * been called on the binding. Replacing the LiveData object itself goes through setStep.
   */
  @Bindable
  public LiveData<Integer> mStep;

  /**
   * Read through getUi. Like the other variables, it must be assigned through its setter, because
   * writing the field directly schedules no rebind.
   */
  @Bindable
  public PublishStepFirstFragment mUi;

  @Bindable
  public PublishStepFirstViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. Every view and
   * included binding passed in must come from the same inflated layout.
   */
  public FragmentPublishStepFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuide, Guideline guidlineBottom, Guideline guidlineTop,
      SimpleDraweeView coverImage, ImageView leftIcon, ImageView rightIcon, RecyclerView stepList,
      RecyclerView tagList, IncludePublishInfoTitleBinding titleInfo1,
      IncludePublishInfoTitleBinding titleInfo2, IncludePublishInfoTitleBinding titleInfo3,
      IncludePublishInfoTitleBinding titleInfo4, IncludePublishInfoTitleBinding titleInfo5,
      BLTextView vPrev, BLTextView vPublish, TextView vStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.stepList = stepList;
    this.tagList = tagList;
    this.titleInfo1 = titleInfo1;
    this.titleInfo2 = titleInfo2;
    this.titleInfo3 = titleInfo3;
    this.titleInfo4 = titleInfo4;
    this.titleInfo5 = titleInfo5;
    this.vPrev = vPrev;
    this.vPublish = vPublish;
    this.vStep = vStep;
  }

  /**
   * Null is accepted, as the annotation states. What the views then show depends on the subclass.
   */
  public abstract void setStep(@Nullable LiveData<Integer> step);

  @Nullable
  public LiveData<Integer> getStep() {
    return mStep;
  }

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
   * Attaches to a view already inflated from fragment_publish_step_first instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentPublishStepFirstBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root itself.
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
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentPublishStepFirstBinding)inflateInternal(inflater, R.layout.fragment_publish_step_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return (FragmentPublishStepFirstBinding)inflateInternal(inflater, R.layout.fragment_publish_step_first, null, false, component);
  }
}
