/*
 * Holds the dialog_privacy views, each found once by id, so the dialog's code can read the root
 * and the four text views as fields. inflate creates the views and passes them to bind, which is
 * the only place the fields are looked up.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorledor.party.R;

/**
 * View binding for dialog_privacy: the consent text, the agreement links and the two buttons.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvPrivacy;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvDisagree, @NonNull TextView tvPermissions, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPermissions = tvPermissions;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the layout_ attributes on the root. The caller attaches the
    // root itself.
    return bind(inflater.inflate(R.layout.dialog_privacy, null, false));
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The root must be the LinearLayout; any other root fails the cast with a ClassCastException.
    return new DialogPrivacyBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_agree),
        rootView.findViewById(R.id.tv_disagree), rootView.findViewById(R.id.tv_permissions),
        rootView.findViewById(R.id.tv_privacy));
  }
}
