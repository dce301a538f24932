/*
 * Implements the vertical-style dialog binding with one dirty bit per string variable, plus 0x10
 * for the rounded background, which no variable drives. Each setter stores its string, sets its
 * bit under the lock, announces its property id and requests a rebind. executeBindings takes the
 * flags under the lock and updates only the views whose bit is set, or all of them when 0x10 is
 * set. setVariable routes the numeric ids 12, 52, 38 and 33 to these four setters.
 */
package com.lorledor.common.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class DialogVerticalStyleBindingImpl extends DialogVerticalStyleBinding {

  // 0x1: content, 0x2: title, 0x4: positive, 0x8: negative, 0x10: bindings without variables
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout constraintLayout;

  public DialogVerticalStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, and 1 to 4 are the title, content, positive and
    // negative texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private DialogVerticalStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes negative, positive, content and title in that order, so index 4 becomes
    // negativeText and index 1 titleText.
    super(bindingComponent, root, 0, (TextView) bindings[4],
        (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.negativeText.setTag(null);
    this.positiveText.setTag(null);
    this.contentText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x10 is set, but every text mask in executeBindings includes 0x10, so all four texts
      // are rewritten from the current fields.
      mDirtyFlags = 0x10L;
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
    // Unknown ids return false without touching any field; a non-String value for a known id fails
    // at the cast.
    if (12 == variableId) {
      setContent((String) variable);
    }
    else if (52 == variableId) {
      setTitle((String) variable);
    }
    else if (38 == variableId) {
      setPositive((String) variable);
    }
    else if (33 == variableId) {
      setNegative((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.content = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The id here matches the one setVariable maps to content, so property observers hear about
    // the same variable.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setPositive(@Nullable String Positive) {
    this.positive = Positive;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setNegative(@Nullable String Negative) {
    this.negative = Negative;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(33);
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
      // Snapshot and reset happen together, so setters called while views update raise bits for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = this.content;
    String title = this.title;
    String positive = this.positive;
    String negative = this.negative;

    if ((dirtyFlags & 0x10L) != 0) {
        ViewGroup layout = this.constraintLayout;
        // Passes 0 and a corner radius of dp20 in pixels; this runs only on full invalidation.
        ViewUtils.setRoundBackground(layout, 0, layout.getResources().getDimension(R.dimen.dp20));
    }
    // 0x18 is the negative bit 0x8 plus 0x10. After setNegative alone, 0x8 & 0x18 = 0x8, so only
    // negativeText is rewritten.
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.negativeText, negative);
    }
    // In the same way, 0x14 pairs positive 0x4 with 0x10, 0x11 pairs content 0x1, and 0x12 pairs
    // title 0x2.
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.positiveText, positive);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.contentText, content);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
