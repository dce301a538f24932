/*
 * Declares the view fields and bindable variables for the fragment_edit_profile layout: an avatar
 * image, a name edit text and five text views for birthday, city, gender, note and school. Three
 * variables (the fragment, an EditInfo user and a view model) are stored in public fields behind
 * abstract setters, so a concrete subclass controls how their changes reach the views. The static
 * inflate and bind helpers always target the same layout and return this type.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.mine.entity.EditInfo;
import com.lorledor.mine.ui.EditProfileFragment;
import com.lorledor.mine.viewmodel.EditProfileViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

import com.lorledor.party.R;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView note;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final TextView school;

  /**
   * Read by the getters below and assigned only through the subclass setters, so each stays null
   * until its setter runs.
   */
  @Bindable
  public EditProfileFragment mUi;

  @Bindable
  public EditInfo mUser;

  @Bindable
  public EditProfileViewModel mViewModel;

  /**
   * Keeps the avatar, the name input and the five value text views as fields; the toolbar and the
   * six title label views are taken as parameters but not stored.
   */
  public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, PsnToolbar toolBar, TextView birthday, TextView city,
      TextView gender, TextView note, AppCompatEditText nameInput, TextView school,
      TextView tvTitleBirthDay, TextView tvTitleCity, TextView tvTitleGender, TextView tvTitleIntroduction,
      TextView tvTitleName, TextView tvTitleSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthday = birthday;
    this.city = city;
    this.gender = gender;
    this.note = note;
    this.nameInput = nameInput;
    this.school = school;
  }

  public abstract void setUi(@Nullable EditProfileFragment ui);

  @Nullable
  public EditProfileFragment getUi() {
    return mUi;
  }

  /**
   * An implementation must store the user in mUser, because getUser returns that field without any
   * other lookup.
   */
  public abstract void setUser(@Nullable EditInfo user);

  @Nullable
  public EditInfo getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the root view
   * itself.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_edit_profile using the default component.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout id fixed; only the parent, the attach flag
    // and the component vary.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
