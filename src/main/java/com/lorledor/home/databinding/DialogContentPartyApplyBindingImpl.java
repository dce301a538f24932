/*
 * Implements the apply-dialog binding by tracking which inputs changed in the bit mask mDirtyFlags
 * and refreshing only the affected views on the next rebind. setUser, setSaySomething and the
 * ObservableField callback set bits in the mask. executeBindings takes the mask, clears it under
 * the lock, reads user and saySomething, and pushes the head image, nickname and edit text into
 * the views. One-time setup, such as the text watcher and the nickname styling, runs only when the
 * invalidate-all bit is set. Text typed into saySomethingEdit flows back through the inverse
 * listener into the same ObservableField, which makes the binding two-way.
 */
package com.lorledor.home.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.common.view.NickNameView;

import app.image.FrescoBindings;
import app.task.NickNameBindingAdapters;
import com.lorledor.party.R;

public class DialogContentPartyApplyBindingImpl extends DialogContentPartyApplyBinding {

  // views
  @NonNull
  public final NickNameView nicknameView;

  // Inverse Binding Event Handlers

  public InverseBindingListener saySomethingEditandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the edit's current text into the bound field. When no field is set, the typed text is
    // dropped. Setting the field fires its callback, which marks bit 0x1 for the next rebind.
    @Override
    public void onChange() {
      // Inverse of saySomething.get()
      //         is saySomething.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(saySomethingEdit);
      // saySomething != null
      boolean saySomethingJavaLangObjectNull = false;
      // saySomething
      androidx.databinding.ObservableField<java.lang.String> saySomething = mSaySomething;



      saySomethingJavaLangObjectNull = (saySomething) != (null);
      if (saySomethingJavaLangObjectNull) {




        saySomething.set(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  /**
   * Finds the 5 tagged views across the root array: index 0 is the label, 1 the head image, 2 the
   * nickname, 3 the edit and 4 a Space.
   */
  public DialogContentPartyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private DialogContentPartyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // One local field slot, slot 0, which holds the saySomething registration.
    super(bindingComponent, root[0], 1
        , (com.noober.background.view.BLEditText) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[0]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.saySomethingEdit.setTag(null);
    this.headView.setTag(null);
    this.nicknameView = (com.lorledor.common.view.NickNameView) bindings[2];
    this.nicknameView.setTag(null);
    ((Space) bindings[4]).setTag(null);
    this.labelView.setTag(null);
    // Ties this binding to its root views so later bind calls on them can find it.
    setRootTag(root);
    // Sets the initial-pass bit so the first executeBindings covers every view, including the
    // one-time setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x4 alone is enough: every mask tested in
      // executeBindings (0x4, 0x5, 0x6) contains it.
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
    // Id 58 goes to setUser and id 41 to setSaySomething, the same ids those setters pass to
    // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
    // such variable.
    if (58 == variableId) {
      setUser((com.lorledor.common.entity.User) variable);
    }
    else if (41 == variableId) {
      setSaySomething((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSaySomething(@Nullable androidx.databinding.ObservableField<java.lang.String> SaySomething) {
    // Moves slot 0's listener to the new field and drops the old one, so edits to a replaced field
    // no longer mark this binding dirty. A null argument just unregisters.
    updateRegistration(0, SaySomething);
    this.mSaySomething = SaySomething;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    // Schedules executeBindings instead of running it immediately, so several setter calls in a
    // row collapse into one pass.
    super.requestRebind();
  }
  @Override
  public void setUser(@Nullable com.lorledor.common.entity.User User) {
    // The User object is not registered, so changing its fields later updates nothing until
    // setUser is called again.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSaySomething((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSaySomething(androidx.databinding.ObservableField<java.lang.String> SaySomething, int fieldId) {
    // 0 means the whole field changed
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
      // Taking the mask and zeroing it under the lock means any change that arrives while views
      // are updating sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nicknameViewNameNick = null;
    java.lang.String userImgUrlHead = null;
    androidx.databinding.ObservableField<java.lang.String> saySomething = mSaySomething;
    com.lorledor.common.entity.User user = mUser;
    java.lang.String saySomethingGet = null;

    // 0x6 covers the user bit 0x2 and the initial bit 0x4. For example, after only setUser the
    // mask is 0x2: 0x2 & 0x6 is nonzero, so the user is read, while 0x2 & 0x5 is zero, so the edit
    // text is left alone.
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null user, both the URL and the nickname stay null and are still pushed, which
      // clears the image and the name.
      if (user != null) {
        // read user.img_url_head
        userImgUrlHead = user.getImg_url_head();
        // read user.name_nick
        nicknameViewNameNick = user.getName_nick();
      }
    }
    // 0x5 covers the saySomething bit 0x1 and the initial bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

        if (saySomething != null) {
            // read saySomething.get()
            saySomethingGet = saySomething.get();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.saySomethingEdit, saySomethingGet);
    }
    // Runs only on the initial or invalidateAll pass, so the watcher and the nickname styling are
    // not reapplied on every variable change.
    if ((dirtyFlags & 0x4L) != 0) {

      // Attaches the inverse listener, so typing calls onChange above and the text reaches
      // saySomething.
      TextViewBindingAdapter.setTextWatcher(this.saySomethingEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, saySomethingEditandroidTextAttrChanged);
      NickNameBindingAdapters.bindTextColor(this.nicknameView, getColorFromResource(this.nicknameView, R.color.gray_353535));
      this.nicknameView.setBold(true);
      this.nicknameView.setTextSize(this.nicknameView.getResources().getDimension(R.dimen.sp16));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Only the image URL varies between passes; the other arguments are fixed.
      FrescoBindings.bindImage(this.headView, userImgUrlHead, null, 0, null, null, 0, false, null, null, null);
      NickNameBindingAdapters.bindText(this.nicknameView, nicknameViewNameNick);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): saySomething
      flag 1 (0x2L): user
      flag 2 (0x4L): null
    flag mapping end*/
}
