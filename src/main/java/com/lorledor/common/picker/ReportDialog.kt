package com.lorledor.common.picker

import android.content.Context
import com.lorledor.common.dialog.MenuSheetDialog

/** The report reasons as a bottom sheet; onSelect gets the picked reason's index. */
object ReportDialog {
    private val reasons = arrayListOf("色情低俗", "广告骚扰", "政治敏感", "欺诈骗钱", "违法犯罪", "其他")

    fun show(context: Context, onSelect: (Int) -> Unit) {
        MenuSheetDialog.showTexts(context, reasons, null, ReportSelectCallback(onSelect))
    }
}
