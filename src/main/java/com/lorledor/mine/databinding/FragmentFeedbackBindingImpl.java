/*
 * Binds the feedback edit text two-way to the view model's content ObservableField and leaves the
 * other views untouched. A view model change or a content change only sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings then takes a snapshot of the bits, re-reads content and
 * writes it to the input. Typed text goes back into content through feedbackChangedListener, and
 * the text filter and watcher are attached only on the first, full pass.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.TextFilterBindings;

import com.lorledor.mine.viewmodel.FeedbackViewModel;

import com.lorledor.party.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {
  /**
   * Places the toolbar, the divider and the feed container in binding slots 2, 3 and 4; slots 0
   * and 1 come from mapBindings reading the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * If there is no view model or its content field is null, the typed text is not stored.
   */
  public InverseBindingListener feedbackChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into viewModel.content
      String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackInput);
      // viewModel.content
      ObservableField<String> viewModelContent = null;
      // viewModel
      FeedbackViewModel viewModel = mViewModel;
      // viewModel.content != null
      boolean viewModelContentJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelContent = viewModel.content;

        viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
        if (viewModelContentJavaLangObjectNull) {

          viewModelContent.set(((String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Bits: 0x1 content field changed, 0x2 view model replaced, 0x4 full pass. It starts at all ones
   * until the constructor's invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.feedContainer, 4);
  }

  public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, mapBindings(bindings, root, 5, null, sViewsWithIds));
  }

  private FragmentFeedbackBindingImpl(DataBindingComponent bindings, View root,
      Object[] bindingObjs) {
    // The single observed local field is the content ObservableField, at index 0.
    super(bindings, root, 1
        , (android.view.View) bindingObjs[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindingObjs[1]
        , (androidx.recyclerview.widget.RecyclerView) bindingObjs[4]
        , (com.garvenix.feature.toolbar.PsnToolbar) bindingObjs[2]
        );
    this.feedbackInput.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindingObjs[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks that executeBindings tests, so this one bit refreshes the
        // text and also installs the filter and watcher.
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
    // Id 59 selects the view model; any other id returns false.
    if (59 == variableId) {
      setViewModel((FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only index 0 is observed; a change reported with fieldId 0 sets 0x1 and returns true, so a
    // rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(ObservableField ViewModelContent, int fieldId) {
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
    // Copies and clears the bits under the lock, so a change during binding schedules another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelContentGet = null;
    com.lorledor.mine.viewmodel.FeedbackViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.content
            viewModelContent = viewModel.content;
        }
        // Called even when content is null, which drops the observation of a previous view model's
        // field; otherwise it starts listening to the new one.
        updateRegistration(0, viewModelContent);

        if (viewModelContent != null) {
            // read viewModel.content.get()
            viewModelContentGet = viewModelContent.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs for any dirty bit; when the view model or content is null, the value passed is
        // null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, viewModelContentGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Applied only on a full pass, together with the write-back watcher, so neither is
        // attached again on later content updates.
        TextFilterBindings.bindTextFilters(this.feedbackInput, 600, false, true);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackInput, null, null
                    , null, feedbackChangedListener);
    }
  }
}
