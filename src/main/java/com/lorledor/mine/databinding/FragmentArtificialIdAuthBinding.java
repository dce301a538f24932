/*
 * Holds typed references to the views of the fragment_artificial_id_auth layout (two edit texts,
 * two photo views with a hint icon each, and a tip label) plus three bindable variables: a bean,
 * the fragment and a view model. The static inflate and bind helpers resolve that fixed layout
 * through ViewDataBinding and return this type. The variable setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters here only read the stored
 * fields.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.mine.entity.AuthUIBean;
import com.lorledor.mine.ui.ArtificialIdAuthFragment;
import com.lorledor.mine.viewmodel.BaseAuthUIViewModel;

import com.lorledor.party.R;

public abstract class FragmentArtificialIdAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText idNumberInput;

  @NonNull
  public final AppCompatEditText realNameInput;

  @NonNull
  public final SimpleDraweeView frontPhoto;

  @NonNull
  public final SimpleDraweeView backPhoto;

  @NonNull
  public final ImageView frontHint;

  @NonNull
  public final ImageView backHint;

  @NonNull
  public final TextView tipText;

  /**
   * These fields are written only by the subclass setters; each getter below returns null until
   * the matching setter has stored a value.
   */
  @Bindable
  public AuthUIBean mBean;

  @Bindable
  public ArtificialIdAuthFragment mUi;

  @Bindable
  public BaseAuthUIViewModel mViewModel;

  /**
   * The seven view references are stored as given; the superclass takes the component, the root
   * view and the number of locally observed fields.
   */
  public FragmentArtificialIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText idNumberInput, AppCompatEditText realNameInput,
      SimpleDraweeView frontPhoto, SimpleDraweeView backPhoto, ImageView frontHint, ImageView backHint,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNumberInput = idNumberInput;
    this.realNameInput = realNameInput;
    this.frontPhoto = frontPhoto;
    this.backPhoto = backPhoto;
    this.frontHint = frontHint;
    this.backHint = backHint;
    this.tipText = tipText;
  }

  /**
   * The subclass must assign mBean and schedule its own rebind, because getBean reads the field
   * directly.
   */
  public abstract void setBean(@Nullable AuthUIBean bean);

  @Nullable
  public AuthUIBean getBean() {
    return mBean;
  }

  public abstract void setUi(@Nullable ArtificialIdAuthFragment ui);

  @Nullable
  public ArtificialIdAuthFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable BaseAuthUIViewModel viewModel);

  @Nullable
  public BaseAuthUIViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentArtificialIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the layout is neither attached nor given a
   * container's layout parameters.
   */
  @NonNull
  public static FragmentArtificialIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the two-argument bind below casts the library's
   * result to this type.
   */
  @NonNull
  public static FragmentArtificialIdAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtificialIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here with the layout id fixed, so only the parent, the attach
    // flag and the component differ between callers.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artificial_id_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArtificialIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArtificialIdAuthBinding>inflateInternal(inflater, R.layout.fragment_artificial_id_auth, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArtificialIdAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArtificialIdAuthBinding)bind(component, view, R.layout.fragment_artificial_id_auth);
  }
}
