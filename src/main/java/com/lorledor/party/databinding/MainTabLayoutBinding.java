/*
 * View binding for the main tab layout. inflate attaches the merge content to the parent, then
 * bind looks up the tab control image inside it and fails at once if the image is absent.
 */
package com.lorledor.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorledor.party.R;

/**
 * View binding for main_tab_layout, a merge layout: its children are inflated straight into the
 * parent, which is the root here.
 */
public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ImageView mainTabControl;

  private MainTabLayoutBinding(@NonNull ViewGroup rootView, @NonNull ImageView mainTabControl) {
    this.rootView = rootView;
    this.mainTabControl = mainTabControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.main_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    ImageView mainTabControl = rootView.findViewById(R.id.main_tab_control);
    if (mainTabControl == null) {
      // The message includes the resource name of the missing id.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.main_tab_control));
    }
    // The root must be a ViewGroup; any other view fails this cast.
    return new MainTabLayoutBinding((ViewGroup) rootView, mainTabControl);
  }
}
