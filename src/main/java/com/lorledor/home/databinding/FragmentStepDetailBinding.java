/*
 * Declares the abstract data-binding type for the party detail step layout. It exposes as final
 * fields the gender and cost option views, the address, time, count and title views, the stepper
 * images and the title counter. Its one bindable variable is the PublishStepDetailViewModel, whose
 * setter is left to the concrete subclass so it can flag a rebind. Static factories inflate
 * R.layout.fragment_step_detail or bind an existing view, and the overloads without a component
 * argument fall back to the default component.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.lorledor.party.viewmodel.PublishStepDetailViewModel;

import com.lorledor.party.R;

public abstract class FragmentStepDetailBinding extends ViewDataBinding {
  /**
   * Set this through setViewModel, not directly, so the subclass can mark it dirty and request a
   * rebind; the subclass's click handlers and inverse listeners read this field when they fire and
   * do nothing while it is null.
   */
  @Bindable
  public PublishStepDetailViewModel mViewModel;

  public final BLTextView tvGenderFemale;

  public final BLTextView tvCostFemale;

  public final BLTextView tvGenderMale;

  public final BLTextView tvCostMale;

  public final BLTextView tvCostMyTreat;

  public final BLTextView tvGenderOther;

  public final BLTextView tvCostSplit;

  public final TextView tvAddress;

  public final TextView tvCount;

  public final TextView tvTimeStart;

  public final BLEditText etTitle;

  public final ImageView ivIncrease;

  public final BLImageView ivNextInfo;

  public final ImageView ivDecrease;

  public final TextView tvTitleCount;

  /**
   * Receives every view of the layout in a fixed order that the subclass's casts must match;
   * reordering these parameters without changing the subclass would store the wrong views in the
   * fields.
   */
  public FragmentStepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout bgLimitCost, BLFrameLayout bgTimeAddress, BLTextView tvGenderFemale,
      BLTextView tvCostFemale, BLTextView tvGenderMale, BLTextView tvCostMale, BLTextView tvCostMyTreat,
      BLTextView tvGenderOther, BLTextView tvCostSplit, TextView tvAddress, TextView tvCount,
      TextView tvTimeStart, BLEditText etTitle, Guideline guideCenter, Guideline guideEnd,
      Guideline guideStart, ImageView ivIncrease, BLImageView ivNextInfo, ImageView ivDecrease,
      TextView tvAmount, TextView tvAverage, TextView tvCost, TextView tvLimitCost,
      TextView tvSex, TextView tvTimeAddress, TextView tvTitle, TextView tvTitleCount,
      TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGenderFemale = tvGenderFemale;
    this.tvCostFemale = tvCostFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvCostMale = tvCostMale;
    this.tvCostMyTreat = tvCostMyTreat;
    this.tvGenderOther = tvGenderOther;
    this.tvCostSplit = tvCostSplit;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvTimeStart = tvTimeStart;
    this.etTitle = etTitle;
    this.ivIncrease = ivIncrease;
    this.ivNextInfo = ivNextInfo;
    this.ivDecrease = ivDecrease;
    this.tvTitleCount = tvTitleCount;
  }

  public abstract void setViewModel(PublishStepDetailViewModel mViewModel);

  public PublishStepDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, the returned root is
   * not added to the parent.
   */
  public static FragmentStepDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentStepDetailBinding>inflateInternal(inflater, R.layout.fragment_step_detail, root, attachToRoot, component);
  }

  public static FragmentStepDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentStepDetailBinding>inflateInternal(inflater, R.layout.fragment_step_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from the step-detail layout instead of inflating a new one.
   */
  public static FragmentStepDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepDetailBinding bind(View view, Object component) {
    return (FragmentStepDetailBinding)ViewDataBinding.<FragmentStepDetailBinding>bind(component, view, R.layout.fragment_step_detail);
  }
}
