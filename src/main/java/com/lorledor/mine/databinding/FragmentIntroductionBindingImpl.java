/*
 * Binds the introduction editor to IntroductionViewModel: the edit field tracks viewModel.content
 * in both directions, and the template text view shows the content of viewModel.introduceTemp one
 * way. The setters and onFieldChange OR bits into mDirtyFlags. executeBindings takes and clears
 * the bits under the lock, re-reads and re-registers only the affected observable fields, and then
 * updates the matching views. The setup bit also attaches the edit field's inverse listener and
 * rounds the change view's background.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.mine.entity.IntroduceTemp;
import com.lorledor.mine.viewmodel.IntroductionViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import java.util.Objects;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

import includes.IncludeChangeBinding;

public class FragmentIntroductionBindingImpl extends FragmentIntroductionBinding  {

  /**
   * Maps the views that have ids but no bound expressions to slots 4 to 7, so mapBindings can
   * place them in the bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_change, 4);
    sViewsWithIds.put(R.id.toolBar, 5);
    sViewsWithIds.put(R.id.tv_how_to_edit, 6);
    sViewsWithIds.put(R.id.space_avatar, 7);
  }

  // Writes the edited text back into viewModel.content
  public InverseBindingListener introductionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(introductionEditText);
      boolean viewModelContentJavaLangObjectNull = false;
      ObservableField<String> viewModelContent = null;
      IntroductionViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelContent = viewModel.content;
        viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
        if (viewModelContentJavaLangObjectNull) {
          // A null model or content field drops the edit; otherwise the text is written back, and
          // if the field notifies, bit 0x1 is flagged for the next pass.
          viewModelContent.set(((String) callbackArg_0));
        }
      }
    }
  };

  // Bits: 0x1 content, 0x2 introduceTemp, 0x4 viewModel, 0x8 one-time setup
  public long mDirtyFlags = -1L;
  public FragmentIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 to 3 hold the root and the bound views, and 4 to 7 hold the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentIntroductionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 for content and slot 1 for introduceTemp.
    super(bindingComponent, root, 2
        , (View) bindings[2]
        , (AppCompatEditText) bindings[1]
        , (Space) bindings[7]
        , (PsnToolbar) bindings[5]
        // The included layout's root is the TextView itself
        , (bindings[4] != null) ? new IncludeChangeBinding((TextView) Objects.requireNonNull((View) bindings[4], "rootView"), (TextView) bindings[4]) : null
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.changeView.setTag(null);
    this.introductionEditText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.templateTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the setup bit is set, but 0x8 is part of the 0xd and 0xe masks, so every view is
        // refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (59 == variableId) {
      setViewModel((IntroductionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IntroductionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both the 0xd and 0xe masks, so a new model refreshes both the edit field and
      // the template text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIntroduceTemp((ObservableField<IntroduceTemp>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIntroduceTemp(ObservableField<IntroduceTemp> ViewModelIntroduceTemp, int fieldId) {
    // Bit 0x2 makes only the template text be recomputed; the edit field's mask 0xd lacks that
    // bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    IntroductionViewModel viewModel = mViewModel;
    String viewModelContentGet = null;
    String viewModelIntroduceTempContent = null;
    ObservableField<String> viewModelContent = null;
    IntroduceTemp viewModelIntroduceTempGet = null;
    ObservableField<IntroduceTemp> viewModelIntroduceTemp = null;

    // Example: introduceTemp fires and the snapshot is 0x2; 0x2 & 0xd is 0, so content is neither
    // re-read nor re-registered and the edit field keeps what the user typed, while 0x2 & 0xe is
    // non-zero and the template is refreshed.
    if ((dirtyFlags & 0xfL) != 0) {

    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            viewModelContent = viewModel.content;
        }
        updateRegistration(0, viewModelContent);

        if (viewModelContent != null) {
            viewModelContentGet = viewModelContent.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
            viewModelIntroduceTemp = viewModel.introduceTemp;
        }
        // Re-registering slot 1 moves the subscription to the current model's introduceTemp field,
        // or drops it when that field is null.
        updateRegistration(1, viewModelIntroduceTemp);

        if (viewModelIntroduceTemp != null) {
            viewModelIntroduceTempGet = viewModelIntroduceTemp.get();
        }

        // Either a null field or a null value leaves the template text null.
        if (viewModelIntroduceTempGet != null) {
            viewModelIntroduceTempContent = viewModelIntroduceTempGet.getContent();
        }
    }
    }
    // Runs only on the setup bit, so the background and the text watcher are installed once per
    // invalidation, not on every content change.
    if ((dirtyFlags & 0x8L) != 0) {
        ViewUtils.setRoundBackground(this.changeView,  0, this.changeView.getResources().getDimension(R.dimen.dp10));
        TextViewBindingAdapter.setTextWatcher(this.introductionEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, introductionListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.introductionEditText, viewModelContentGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.templateTextView, viewModelIntroduceTempContent);
    }
  }
}
