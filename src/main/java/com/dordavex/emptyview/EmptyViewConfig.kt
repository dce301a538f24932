/*
 * Copies an EmptyBuilder's settings into observable fields so that bound views can react to them.
 * Calling bind again with another builder switches what is shown.
 */
package com.dordavex.emptyview

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class EmptyViewConfig {
    val showButton = ObservableBoolean()
    var btnTextAction = ObservableField<(TextView) -> Unit>()
    var refreshClick = ObservableField<() -> Unit>(
        {

        })
    var tipAction = ObservableField<(TextView) -> Unit>()
    var subTipAction = ObservableField<(TextView) -> Unit>()
    var iconAction: ObservableField<(ImageView) -> Unit> = ObservableField()

    fun bind(builder: EmptyBuilder) {
        showButton.set(builder.showButton)
        refreshClick.set(builder.btnClick)
        tipAction.set(builder.tipAction)
        // ObservableField.set only notifies when the new value differs, so this call makes
        // observers run again even when the same lambda is set twice.
        tipAction.notifyChange()
        subTipAction.set(builder.subTipAction)
        subTipAction.notifyChange()
        iconAction.set(builder.iconAction)
        iconAction.notifyChange()
        btnTextAction.set(builder.btnTextAction)
        btnTextAction.notifyChange()
    }
}
