/*
 * Gives typed access to the views of the party detail layout and holds the two variables that
 * layout binds: a PartyInfo record and a PartyDetailViewModel. The constructor only stores the
 * views it receives. FragmentPartyDetailBindingImpl finds those views in the inflated hierarchy
 * and implements the abstract setters, which store a variable and schedule a rebind. Callers get
 * an instance through the static bind and inflate methods; they all use the fragment_party_detail
 * layout and the default binding component unless a component is passed.
 */
package com.lorledor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.lorledor.common.view.BlurLayout2;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.viewmodel.PartyDetailViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentPartyDetailBinding extends ViewDataBinding {
  @NonNull
  public final BLView bgBaseInfo;

  @NonNull
  public final View bgBottom;

  /**
   * Shown only while the view model's current party is not in the started status. The subclass
   * sets its visibility on every rebind that involves the view model.
   */
  @NonNull
  public final BlurLayout2 blurLayout;

  @NonNull
  public final Space contentSpace;

  @NonNull
  public final SimpleDraweeView coverImage;

  /**
   * Receives the party's user list as items and stays hidden unless that list is non-null and
   * non-empty.
   */
  @NonNull
  public final RecyclerView membersList;

  /**
   * Receives the party's image URL list as items.
   */
  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PsnToolbar toolBar;

  @NonNull
  public final BLTextView tvAddress;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvPartyTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final BLTextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read it through getPartyInfo and write it only through setPartyInfo. Assigning the field
   * directly neither observes the new record nor queues a rebind.
   */
  @Bindable
  public PartyInfo mPartyInfo;

  /**
   * Like mPartyInfo, change this only through its setter so that the views are rebound.
   */
  @Bindable
  public PartyDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches for changes. Each
   * view argument must be the instance taken from the same inflated layout.
   */
  public FragmentPartyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLView bgBaseInfo, View bgBottom, BlurLayout2 blurLayout, Space contentSpace,
      SimpleDraweeView coverImage, RecyclerView membersList, RecyclerView imagesList,
      NestedScrollView scrollView, Space spacePrice, PsnToolbar toolBar, BLTextView tvAddress,
      TextView tvAction, TextView tvDate, TextView tvDesc, TextView tvDescTitle,
      TextView tvMemberCount, TextView tvPartyTag, TextView tvPrice, TextView tvProject,
      BLTextView tvQuit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBaseInfo = bgBaseInfo;
    this.bgBottom = bgBottom;
    this.blurLayout = blurLayout;
    this.contentSpace = contentSpace;
    this.coverImage = coverImage;
    this.membersList = membersList;
    this.imagesList = imagesList;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvMemberCount = tvMemberCount;
    this.tvPartyTag = tvPartyTag;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted. The subclass then clears most bound texts and passes null items to the
   * lists.
   */
  public abstract void setPartyInfo(@Nullable PartyInfo partyInfo);

  @Nullable
  public PartyInfo getPartyInfo() {
    return mPartyInfo;
  }

  public abstract void setViewModel(@Nullable PartyDetailViewModel viewModel);

  @Nullable
  public PartyDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to a view that was already inflated from fragment_party_detail instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentPartyDetailBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static FragmentPartyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyDetailBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentPartyDetailBinding)bind(component, root, R.layout.fragment_party_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentPartyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPartyDetailBinding)inflateInternal(inflater, R.layout.fragment_party_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return (FragmentPartyDetailBinding)inflateInternal(inflater, R.layout.fragment_party_detail, null, false, component);
  }
}
