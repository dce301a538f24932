/*
 * Holds state for the input component: a one-shot text event, plus observable inputEnabled and
 * sending flags for data binding.
 */
package com.lorledor.message.viewmodel

import androidx.databinding.ObservableBoolean
import app.common.concurrent.SingleLiveEvent
import com.lorledor.input.viewmodel.BaseInputViewModel

class InputComponentViewModel : BaseInputViewModel() {

    val inputText2 = SingleLiveEvent<String>()
    val inputEnabled = ObservableBoolean()
    /** Lowered when a panel opens. */
    val sending = ObservableBoolean()

}
