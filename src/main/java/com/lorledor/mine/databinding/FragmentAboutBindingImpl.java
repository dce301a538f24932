/*
 * Connects the about screen's views to its fragment and view model through a dirty-flag word with
 * three bits: 0x1 for ui, 0x2 for viewModel and 0x4 for invalidateAll. executeBindings copies and
 * clears the flags under the lock, then rereads only the sources whose masks match. A ui change
 * rebinds the click actions of the four item texts, and a viewModel change rebinds the version
 * text. Setters only record values and request a rebind, so the views change when the deferred
 * executeBindings runs.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.mine.ui.AboutFragment;
import com.lorledor.mine.viewmodel.AboutViewModel;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.feature.toolbar.PsnToolbar;

import kotlin.Unit;

import com.lorledor.party.R;

import kotlin.jvm.functions.Function0;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

  /**
   * Maps layout ids to binding slots 6 to 9. The root and the bound text views take slots 0 to 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 6);
    sViewsWithIds.put(R.id.top_divider, 7);
    sViewsWithIds.put(R.id.iv_logo, 8);
    sViewsWithIds.put(R.id.divider_1, 9);
  }

  /**
   * -1 marks all bits dirty until the constructor's invalidateAll sets it to 4.
   */
  public long mDirtyFlags = -1L;

  public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 10 slots: the root at 0, the five text views at 1 to 5 and the four id-mapped
    // views at 6 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[9]
        , (ImageView) bindings[8]
        , (PsnToolbar) bindings[6]
        , (View) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvItem1.setTag(null);
    this.tvItem2.setTag(null);
    this.tvItem3.setTag(null);
    this.tvItem4.setTag(null);
    this.tvVersion.setTag(null);
    setRootTag(root);
    // The value 4 matches both masks 0x5 and 0x6, so the first pass reads both ui and viewModel.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
    // 55 and 59 are the ids of ui and viewModel; any other id returns false.
    if (55 == variableId) {
      setUi((AboutFragment) variable);
    }
    else if (59 == variableId) {
      setViewModel((AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable AboutFragment Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    // requestRebind defers the actual view update to executeBindings.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutFragment ui = mUi;
    String viewModelVersionText = null;
    AboutViewModel viewModel = mViewModel;
    Function0<Unit> UInullUiProtocolClickAction = null;
    Function0<Unit> UInullUiPrivacyClickAction = null;
    Function0<Unit> ui2UiScoreClickAction = null;
    Function0<Unit> ui3UiUpgradeClickAction = null;

    // Mask 0x5 is the ui bit plus invalidate-all. For example, a lone setViewModel leaves the
    // flags at 0x2, which skips this block and keeps the existing click listeners.
    if ((dirtyFlags & 0x5L) != 0) {



                // A null ui leaves all four actions null, and those nulls are still passed to
                // setOnClick.
                if (ui != null) {
                    // read UI != null ? ui.protocolClickAction : null
                    UInullUiProtocolClickAction = ui.getProtocolClick();
                    // read UI != null ? ui.scoreClickAction : null
                    ui2UiScoreClickAction = ui.getScoreClick();
                    // read UI != null ? ui.upgradeClickAction : null
                    ui3UiUpgradeClickAction = ui.getUpgradeClick();
                    // read UI != null ? ui.privacyClickAction : null
                    UInullUiPrivacyClickAction = ui.getPrivacyClick();
                }
    }
    // Mask 0x6 pairs the viewModel bit with invalidate-all; a null viewModel gives a null version
    // text.
    if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.getVersionText();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Privacy, protocol, score and upgrade actions go to item texts 1 to 4 in that order, each
      // with false as the third argument.
      ViewBindingKt.setOnClick(this.tvItem1, UInullUiPrivacyClickAction, false);
      ViewBindingKt.setOnClick(this.tvItem2, UInullUiProtocolClickAction, false);
      ViewBindingKt.setOnClick(this.tvItem3, ui2UiScoreClickAction, false);
      ViewBindingKt.setOnClick(this.tvItem4, ui3UiUpgradeClickAction, false);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // one.
      TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionText);
    }
  }
}
