package com.lorledor.input.fragment

import com.lorledor.input.databinding.InputComponentBinding
import extensions.setOnClick

/**
 * Makes an inline input bar a launcher: a tap on its field, emoji or more button runs condition
 * (which opens the input dialog), the buttons also marking their panel to show there. The field
 * is not edited in place.
 */
fun InputComponentBinding.delegate(condition: () -> Boolean) {
    inputEdit.isFocusable = false
    inputEdit.setOnClick(InputDialogFragmentDelegate1(condition))
    emojiButton.setOnClick(InputDialogFragmentDelegate2(condition, viewModel!!))
    moreButton.setOnClick(InputDialogFragmentDelegate3(condition, viewModel!!))
}
