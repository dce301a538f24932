/*
 * Keeps a ClearEditText's clear icon in step with its text, and calls its clear listener each time
 * the text becomes empty, whether through the icon, by deletion or by setText.
 */
package com.lorledor.common.view;

import android.text.Editable;
import android.text.TextWatcher;

public class ClearTextWatcher implements TextWatcher {

  public final ClearEditText editText;

  public ClearTextWatcher(ClearEditText editText) {
    this.editText = editText;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    editText.setClearIconVisible(s.length() > 0);
    if (editText.clearClickListener != null && s.length() == 0){
      editText.clearClickListener.onClear();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

}
