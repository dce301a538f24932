/*
 * Declares the binding for the emoji content layout. It holds the recycler, image and text views
 * found in that layout, plus two bindable variables: a fragment as ui and a view model. The
 * concrete subclass turns those two variables into view updates. The static inflate and bind
 * methods all end in ViewDataBinding, which either inflates R.layout.input_fragment_emoji_content
 * or wraps a view already inflated from it, and returns the matching subclass instance. Callers
 * set ui and viewModel after creating the binding; the getters return whatever was last set, or
 * null before that.
 */
package com.lorledor.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.input.fragment.EmojiContentFragment;
import com.lorledor.input.viewmodel.EmojiContentViewModel;

import com.lorledor.party.R;

public abstract class InputFragmentEmojiContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiRecyclerView;

  @NonNull
  public final ImageView emojiImageView;

  @NonNull
  public final TextView emojiTextView;

  /**
   * Meant to be written through setUi in the subclass, which also marks it dirty and requests a
   * rebind; assigning the field directly changes nothing on screen.
   */
  @Bindable
  public EmojiContentFragment mUi;

  @Bindable
  public EmojiContentViewModel mViewModel;

  /**
   * Only the recycler, image and text views are kept as fields; the two Space arguments are passed
   * in but not stored here, so they are reachable only through the subclass's binding slots.
   */
  public InputFragmentEmojiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojiRecyclerView, ImageView emojiImageView, Space sendSpace, Space startSpace,
      TextView emojiTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiRecyclerView = emojiRecyclerView;
    this.emojiImageView = emojiImageView;
    this.emojiTextView = emojiTextView;
  }

  public abstract void setUi(@Nullable EmojiContentFragment ui);

  @Nullable
  public EmojiContentFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable EmojiContentViewModel viewModel);

  @Nullable
  public EmojiContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InputFragmentEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component; the no-parent overload below inflates
    // detached, with parent null and attachToParent false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFragmentEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InputFragmentEmojiContentBinding>inflateInternal(inflater, R.layout.input_fragment_emoji_content, parent, attachToParent, component);
}

  @NonNull
  public static InputFragmentEmojiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFragmentEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputFragmentEmojiContentBinding>inflateInternal(inflater, R.layout.input_fragment_emoji_content, null, false, component);
  }

  public static InputFragmentEmojiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputFragmentEmojiContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated input_fragment_emoji_content layout for the cast to
    // this type to hold.
    return (InputFragmentEmojiContentBinding)bind(component, view, R.layout.input_fragment_emoji_content);
  }
}
