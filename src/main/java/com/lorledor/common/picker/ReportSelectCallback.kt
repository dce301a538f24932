/*
 * Passes only the index of a MenuSheetDialog selection on to onSelect, ignoring the option.
 */
package com.lorledor.common.picker

import com.lorledor.common.dialog.MenuSheetDialog

class ReportSelectCallback(
    val onSelect: (Int) -> Unit
) : (Int, MenuSheetDialog.Option) -> Unit {
    override fun invoke(index: Int, option: MenuSheetDialog.Option) {
        onSelect(index)
    }
}
