/*
 * Binds a PhotoViewModel to the photo pager: the model's photo list feeds the ViewPager2, and the
 * indicator is tied to the pager by id. It watches one observable field, slot 0, holding the
 * ObservableArrayList returned by getPhotos. List changes set 0x1 through onFieldChange, a new
 * model sets 0x2, and full invalidation sets 0x4. On any of these bits, executeBindings re-reads
 * the list, re-registers the observer and hands the list to the pager.
 */
package com.lorledor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.entity.PrePhoto;
import com.lorledor.common.view.SlideToFinishParent;
import com.lorledor.common.viewmodel.PhotoViewModel;
import com.garvenix.list.binding.ViewPager2BindingKt;
import com.zhpan.indicator.IndicatorView;

import com.lorledor.party.R;

import app.image.IndicatorBindings;

public class FragmentPhotoViewBindingImpl extends FragmentPhotoViewBinding {

  // 0x1: viewModel.indexDataList, 0x2: viewModel, 0x4: bindings without variables
  public long mDirtyFlags = -1L;

  public FragmentPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root SlideToFinishParent, 1 the ViewPager2 and 2 the IndicatorView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (IndicatorView) bindings[2], (SlideToFinishParent) bindings[0],
        (ViewPager2) bindings[1]);
    this.indicatorView.setTag(null);
    this.slideToFinishParent.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 still refreshes the list, because the list mask in executeBindings is
      // 0x7.
      mDirtyFlags = 0x4L;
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
    // Any id other than 59 returns false and leaves the model unchanged.
    if (59 == variableId) {
      setViewModel((PhotoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; other ids return false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIndexDataList((ObservableArrayList<PrePhoto>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIndexDataList(
      ObservableArrayList<PrePhoto> ViewModelIndexDataList,
      int fieldId) {
    // field id 0 means any change of the list
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableArrayList<PrePhoto> ViewModelIndexDataList = null;
    PhotoViewModel ViewModel = mViewModel;

    // Any of the three bits re-reads the list; a null view model leaves it null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (ViewModel != null) {
          ViewModelIndexDataList = ViewModel.getPhotos();
        }
        // Observation follows the list instance: if getPhotos returns a different list, slot 0
        // moves to it, and null drops the old one.
        updateRegistration(0, ViewModelIndexDataList);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Passes R.id.viewPager and two zeros; this runs only when 0x4 is set.
        IndicatorBindings.bindIndicator(this.indicatorView, R.id.viewPager, 0, 0);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // After a list change (0x1), the same list object is passed again so the pager gets its
        // current contents; null is passed when there is no model.
        ViewPager2BindingKt.setItems(this.viewPager, ViewModelIndexDataList);
    }
  }
}
