/*
 * Fills the edit-profile views from an EditInfo user, wires the fragment's click callbacks and
 * toggles two tip icons from the view model's name-error and note-error LiveData. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * a snapshot of those bits, recomputes the values whose masks intersect it and updates only those
 * views. The name field is two-way: typed text goes back into the user through
 * nameChangedListener. Observed sources sit at local indexes 0 (name-error LiveData), 1 (user) and
 * 2 (note-error LiveData).
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lorledor.common.constant.Gender;
import com.lorledor.mine.entity.EditInfo;
import com.lorledor.mine.ui.EditProfileFragment;
import com.lorledor.mine.viewmodel.EditProfileViewModel;
import com.garvenix.feature.binding.ViewBindingKt;


import app.ui2.ViewUtils;


import app.image.FrescoBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.TextFilterBindings;

import com.lorledor.party.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {
  /**
   * Assigns binding slots 10 to 16 to the toolbar and title views by id; mapBindings fills the
   * other slots, 0 to 9, from the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Image views in slots 2 and 8; both receive the fieldErrorClick callback, slot 2 follows the
   * name tip flag and slot 8 the note tip flag.
   */
  @NonNull
  public final ImageView mboundView2;

  @NonNull
  public final ImageView mboundView8;

  /**
   * Takes effect only after executeBindings attaches the watcher on a full pass; if no user is
   * set, the typed text is not stored anywhere.
   */
  public InverseBindingListener nameChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back via user.setName_nick
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
      // user
      EditInfo user = mUser;
      // user != null
      boolean userJavaLangObjectNull = false;
      userJavaLangObjectNull = (user) != (null);
      if (userJavaLangObjectNull) {
        user.setName_nick(((String) (callbackArg_0)));
      }
    }
  };

  /**
   * Pending-work bits: 0x1 name-error LiveData, 0x2 user replaced or fully changed, 0x4 note-error
   * LiveData, 0x8 ui, 0x10 view model, 0x20 to 0x1000 single user properties, 0x2000 full pass. It
   * starts at all ones, and the constructor's invalidateAll narrows it to 0x2000.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolBar, 10);
    sViewsWithIds.put(R.id.tv_title_name, 11);
    sViewsWithIds.put(R.id.tv_title_gender, 12);
    sViewsWithIds.put(R.id.tv_title_birthDay, 13);
    sViewsWithIds.put(R.id.tv_title_city, 14);
    sViewsWithIds.put(R.id.tv_title_school, 15);
    sViewsWithIds.put(R.id.tv_title_introduction, 16);
  }

  public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindings,
      @NonNull View root) {
    // 17 is the size of the bindings array, slots 0 to 16.
    this(bindings, root, mapBindings(bindings, root, 17, null, sViewsWithIds));
  }

  private FragmentEditProfileBindingImpl(DataBindingComponent bindings, View root,
      Object[] bindingObjs) {
    // 3 is the number of observed local fields, matching the three cases in onFieldChange.
    super(bindings, root, 3
        , (com.facebook.drawee.view.SimpleDraweeView) bindingObjs[1]
        , (com.garvenix.feature.toolbar.PsnToolbar) bindingObjs[10]
        , (android.widget.TextView) bindingObjs[5]
        , (android.widget.TextView) bindingObjs[6]
        , (android.widget.TextView) bindingObjs[4]
        , (android.widget.TextView) bindingObjs[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindingObjs[3]
        , (android.widget.TextView) bindingObjs[7]
        , (android.widget.TextView) bindingObjs[13]
        , (android.widget.TextView) bindingObjs[14]
        , (android.widget.TextView) bindingObjs[12]
        , (android.widget.TextView) bindingObjs[16]
        , (android.widget.TextView) bindingObjs[11]
        , (android.widget.TextView) bindingObjs[15]
        );
    this.avatar.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindingObjs[0]).setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindingObjs[2];
    this.mboundView2.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindingObjs[8];
    this.mboundView8.setTag(null);
    this.birthday.setTag(null);
    this.city.setTag(null);
    this.gender.setTag(null);
    this.note.setTag(null);
    this.nameInput.setTag(null);
    this.school.setTag(null);
    // The constructor ends by scheduling a full pass, so the views are filled even if no variable
    // is ever set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing because 0x2000 is part of every mask that executeBindings
        // tests against the snapshot, so this single bit refreshes all outputs.
        mDirtyFlags = 0x2000L;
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
    // Id 58 selects the user, 55 the fragment and 59 the view model; any other id returns false so
    // the caller knows the variable was not taken.
    if (58 == variableId) {
      setUser((EditInfo) variable);
    }
    else if (55 == variableId) {
      setUi((EditProfileFragment) variable);
    }
    else if (59 == variableId) {
      setViewModel((EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUi(@Nullable EditProfileFragment Ui) {
    this.mUi = Ui;
    // The fragment itself is not observed; only a new setUi call sets 0x8 and makes
    // executeBindings read the click callbacks again.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable EditInfo User) {
    // Registering at index 1 moves change listening from the previous user to this one, so its
    // property changes arrive in onFieldChange case 1; a null user just stops listening.
    updateRegistration(1, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x10 belongs to both tip masks, so a new view model makes executeBindings register its
    // LiveData again.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when a bit was set; the library uses that result to decide whether to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowNameTip((LiveData) object, fieldId);
      case 1 :
        return onChangeUser((EditInfo) object, fieldId);
      case 2 :
        return onChangeViewModelShowNoteTip((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowNameTip(LiveData ViewModelShowNameTip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUser(EditInfo User, int fieldId) {
    // Id 0 means all properties changed and reuses 0x2. Other ids map to one bit each: 20 to 0x20
    // (avatar mask 0x2022), 32 to 0x80 name, 7 to 0x100 birthday, 10 to 0x200 city, 42 to 0x400
    // school and 34 to 0x1000 note text. Ids 31 (0x40) and 35 (0x800) only reach the name and note
    // tip masks. Any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 20) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 31) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 32) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 42) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowNoteTip(LiveData ViewModelShowNoteTip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a change that arrives while binding runs lands
    // in the fresh mDirtyFlags and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EditInfo user = mUser;
    EditProfileFragment ui = mUi;
    EditProfileViewModel viewModel = mViewModel;
    String userImgUrlHead;
    String userGetNote;
    String userNameNick;
    String userSchool;
    String genderLabel;
    String userCity;
    String userBirthday;

    // 0x37a2 is the union of the user text masks; 0x40 and 0x800 are left out because they only
    // affect the tips. A value whose own mask is clear stays null but is also not written below,
    // so a null here never blanks a view.
    if ((dirtyFlags & 0x37a2L) != 0) {
        userBirthday = (dirtyFlags & 0x2102L) != 0 && user != null ? user.getBirthday() : null;
        userSchool = (dirtyFlags & 0x2402L) != 0 && user != null ? user.getSchool() : null;
        userImgUrlHead = (dirtyFlags & 0x2022L) != 0 && user != null ? user.getImg_url_head() : null;
        userCity = (dirtyFlags & 0x2202L) != 0 && user != null ? user.getCity() : null;
        userGetNote = (dirtyFlags & 0x3002L) != 0 && user != null ? user.getNote() : null;
        if ((dirtyFlags & 0x2002L) != 0) {
            // A null user or a null sex is unboxed to 0, so the label of fromOrdinal(0) is shown.
            genderLabel = Gender.Companion.fromOrdinal(ViewDataBinding.safeUnbox(user != null ? user.getSex() : null)).getLabel();
        }
        else {
            genderLabel = null;
        }
        userNameNick = (dirtyFlags & 0x2082L) != 0 && user != null ? user.getName_nick() : null;
    }
    else {
        userBirthday = null;
        userSchool = null;
        genderLabel = null;
        userCity = null;
        userImgUrlHead = null;
        userGetNote = null;
        userNameNick = null;
    }

    Function0<Unit> uiEditTipClick;
    Function0<Unit> uiGenderClick;
    Function0<Unit> uiAvatarClick;
    Function0<Unit> uiBirthdayClick;
    Function0<Unit> uiCityClick;
    Function0<Unit> uiNoteClick;
    Function0<Unit> uiSchoolClick;
    // Callbacks are read again only on 0x8 or a full pass; a null ui leaves all seven as null, and
    // those nulls are what the setOnClick calls receive.
    if ((dirtyFlags & 0x2008L) != 0 && ui != null) {
        uiEditTipClick = ui.getFieldErrorClick();
        uiGenderClick = ui.getGenderClick();
        uiAvatarClick = ui.getPickPhoto();
        uiBirthdayClick = ui.getBirthdayPick();
        uiCityClick = ui.getCityClick();
        uiNoteClick = ui.getNoteClick();
        uiSchoolClick = ui.getSchoolClick();
    }
    else {
        uiCityClick = null;
        uiNoteClick = null;
        uiSchoolClick = null;
        uiAvatarClick = null;
        uiBirthdayClick = null;
        uiEditTipClick = null;
        uiGenderClick = null;
    }

    boolean viewModelShowNameTipGet;
    boolean viewModelShowNoteTipGet;
    // 0x2857 is the union of the name tip mask 0x2053 and the note tip mask 0x2816.
    if ((dirtyFlags & 0x2857L) != 0) {
        long nameTipDirty = dirtyFlags & 0x2053L;
        if (nameTipDirty != 0) {
            LiveData viewModelShowNameTip;
            if (viewModel != null) {
                viewModelShowNameTip = viewModel.getNameError();
            }
            else {
                viewModelShowNameTip = null;
            }
            // Registering at index 0 follows the current view model's LiveData and drops the
            // previous one; a null view model or LiveData, or a null value, unboxes to false.
            updateLiveDataRegistration(0, viewModelShowNameTip);
            viewModelShowNameTipGet = ViewDataBinding.safeUnbox(viewModelShowNameTip != null ? (Boolean) viewModelShowNameTip.getValue() : null);
            if (nameTipDirty != 0) {
                if (viewModelShowNameTipGet) {
                        // Records the outcome as an extra local bit, 0x20000 for true and 0x10000
                        // for false, which the visibility step tests in place of the boolean.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            viewModelShowNameTipGet = false;
        }
        // 0x2816 covers the note-error LiveData, a replaced user, the note property 35, a new view
        // model and full passes.
        long noteTipDirty = dirtyFlags & 0x2816L;
        if (noteTipDirty != 0) {
            LiveData viewModelShowNoteTip;
            if (viewModel != null) {
                viewModelShowNoteTip = viewModel.getNoteError();
            }
            else {
                viewModelShowNoteTip = null;
            }
            updateLiveDataRegistration(2, viewModelShowNoteTip);
            viewModelShowNoteTipGet = ViewDataBinding.safeUnbox(viewModelShowNoteTip != null ? (Boolean) viewModelShowNoteTip.getValue() : null);
            if (noteTipDirty != 0) {
                if (viewModelShowNoteTipGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            viewModelShowNoteTipGet = false;
        }
    }
    else {
        viewModelShowNoteTipGet = false;
        viewModelShowNameTipGet = false;
    }

    // A tip icon shows only while the view model asks for it and the field has not been edited yet
    boolean noteTipVisible;
    boolean nameTipVisible;
    // Example: if the note error is true and getNoteEdited() returns false, 0x8000 is set and the
    // note tip becomes visible; after property 35 fires and the edited flag is now true, the same
    // path gives false.
    if ((dirtyFlags & 0x28000L) != 0) {
        noteTipVisible = (dirtyFlags & 0x8000L) != 0 ? !(user != null ? user.getNoteEdited() : false) : false;
        nameTipVisible = (dirtyFlags & 0x20000L) != 0 ? !(user != null ? user.getNameEdited() : false) : false;
    }
    else {
        nameTipVisible = false;
        noteTipVisible = false;
    }
    // When a tip mask is clear, the computed value is forced to false, but the matching setVisible
    // below is skipped, so the icon keeps its current state.
    long noteTipFlags = dirtyFlags & 0x2816L;
    if (noteTipFlags == 0 || !viewModelShowNoteTipGet) {
        noteTipVisible = false;
    }
    long nameTipFlags = dirtyFlags & 0x2053L;
    if (nameTipFlags == 0 || !viewModelShowNameTipGet) {
        nameTipVisible = false;
    }

    if ((dirtyFlags & 0x2022L) != 0) {
        // Reloads the avatar only when the user or its property 20 changed, or on a full pass; a
        // null URL is passed on as-is.
        FrescoBindings.bindImage(this.avatar, userImgUrlHead, null, 0, null, null, 0, false, null, null, null);
    }
    if ((dirtyFlags & 0x2008L) != 0) {
        ViewBindingKt.setOnClick(this.avatar, uiAvatarClick, false);
        ViewBindingKt.setOnClick(this.mboundView2, uiEditTipClick, false);
        ViewBindingKt.setOnClick(this.mboundView8, uiEditTipClick, false);
        ViewBindingKt.setOnClick(this.birthday, uiBirthdayClick, false);
        ViewBindingKt.setOnClick(this.city, uiCityClick, false);
        ViewBindingKt.setOnClick(this.gender, uiGenderClick, false);
        ViewBindingKt.setOnClick(this.note, uiNoteClick, false);
        ViewBindingKt.setOnClick(this.school, uiSchoolClick, false);
    }
    if (nameTipFlags != 0) {
        // The name tip icon is updated only when one of its sources was dirty in this snapshot.
        ViewUtils.setVisible(this.mboundView2, nameTipVisible);
    }
    if (noteTipFlags != 0) {
        ViewUtils.setVisible(this.mboundView8, noteTipVisible);
    }
    if ((dirtyFlags & 0x2102L) != 0) {
        TextViewBindingAdapter.setText(this.birthday, userBirthday);
    }
    if ((dirtyFlags & 0x2202L) != 0) {
        TextViewBindingAdapter.setText(this.city, userCity);
    }
    if ((dirtyFlags & 0x2002L) != 0) {
        TextViewBindingAdapter.setText(this.gender, genderLabel);
    }
    if ((dirtyFlags & 0x3002L) != 0) {
        TextViewBindingAdapter.setText(this.note, userGetNote);
    }
    if ((dirtyFlags & 0x2082L) != 0) {
        // If the write-back in nameChangedListener raises a change on the user, the resulting
        // setText gets identical text, which TextViewBindingAdapter.setText ignores, so the cycle
        // stops there.
        TextViewBindingAdapter.setText(this.nameInput, userNameNick);
    }
    // Filters and the two-way watcher are attached only on a full pass, so they are installed once
    // and not again each time the name text changes.
    if ((dirtyFlags & 0x2000L) != 0) {
        TextFilterBindings.bindTextFilters(this.nameInput, 20, false, true);
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null
                                , null, nameChangedListener);
    }
    if ((dirtyFlags & 0x2402L) != 0) {
        TextViewBindingAdapter.setText(this.school, userSchool);
    }
  }
}
