/*
 * Fills the auth-state dialog from an AuthDialogUIModel and uses a dirty-flag word to decide when
 * to rebind. setBean stores the model, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and reads the model
 * once. It then pushes the title, subtitle, third title, icon, background colour and re-auth
 * button visibility into the views. Both bits are tested with the mask 0x3, so either one triggers
 * the full update.
 */
package com.lorledor.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.noober.background.view.BLTextView;
import com.lorledor.mine.entity.AuthDialogUIModel;


import com.lorledor.party.R;

import app.ui2.ViewUtils;

public class DialogAuthStateBindingImpl extends DialogAuthStateBinding {

  /**
   * Icon view held only by this class; executeBindings sets its image from the model's icon.
   */
  @NonNull
  public final ImageView mboundView2;

  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll overwrites it
   * with 2.
   */
  public long mDirtyFlags = -1L;

  public DialogAuthStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // root is an array whose first entry becomes the binding root. mapBindings fills an 8-slot
    // array whose indices match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private DialogAuthStateBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0
        , (BLTextView) bindings[6]
        , (View) bindings[0]
        , (Space) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    // Clears the tag each view carried so that mapBindings could find it.
    this.btnReAuth.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.bgView.setTag(null);
    this.spacer.setTag(null);
    this.ivCover.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvThirdTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass shows model state, even before setBean is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is assigned rather than ORed, so it replaces pending bits; this is harmless
        // because the mask 0x3 in executeBindings covers both bits.
        mDirtyFlags = 2;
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
    // 5 is the variable id this layout uses for bean; any other id is ignored and reported with
    // false.
    if (5 == variableId) {
      setBean((AuthDialogUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable AuthDialogUIModel Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 5 are notified first. requestRebind then defers executeBindings rather
    // than running it immediately.
    notifyPropertyChanged(5);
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
    String beanTitle = null;
    int beanBgColor = 0;
    boolean beanIsReAuth = false;
    AuthDialogUIModel bean = mBean;
    int beanIcon = 0;
    String beanThirdTitle = null;
    String beanTitleText = null;
    boolean beanThirdTitleNotNull = false;
    String beanSubTitle = null;

    // 0x3 covers both setBean's bit and invalidateAll's bit, so either one causes all the reads
    // below.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean every value keeps its default: null texts, icon 0, colour 0, a hidden
        // button and a hidden third title. String concatenation still appends the title to the
        // fixed label, so a null title yields the label followed by the characters null.
        if (bean != null) {
          // read bean.title
          beanTitle = bean.getTitle();
          // read bean.bgColor
          beanBgColor = bean.getBgColor();
          // read bean.isReAuth
          beanIsReAuth = bean.isReAuth();
          // read bean.icon
          beanIcon = bean.getIcon();
          // read bean.thirdTitle
          beanThirdTitle = bean.getThirdTitle();
          // read bean.subTitle
          beanSubTitle = bean.getSubTitle();
        }


        // bean.title combined with the fixed label
        beanTitleText = "\u5df2\u5b8c\u6210" + beanTitle;
        // read bean.thirdTitle != null
        beanThirdTitleNotNull = (beanThirdTitle) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewUtils.setVisible(this.btnReAuth, beanIsReAuth);
      this.mboundView2.setImageResource(beanIcon);
      // Passes the dp20 dimension for the first two corner radii and 0 for the last two, with the
      // model's colour as fill.
      ViewUtils.setRoundBackgroundCorners(this.bgView, beanBgColor, this.bgView.getResources().getDimension(R.dimen.dp20), this.bgView.getResources().getDimension(R.dimen.dp20), 0.0f, 0.0f);
      TextViewBindingAdapter.setText(this.tvSubTitle, beanSubTitle);
      TextViewBindingAdapter.setText(this.tvThirdTitle, beanThirdTitle);
      // setVisible receives false only when thirdTitle is null; an empty string still counts as
      // visible.
      ViewUtils.setVisible(this.tvThirdTitle, beanThirdTitleNotNull);
      TextViewBindingAdapter.setText(this.tvTitle, beanTitleText);
    }
  }
}
