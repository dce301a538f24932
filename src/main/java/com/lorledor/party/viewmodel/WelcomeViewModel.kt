/*
 * Exposes a mutable LiveData list of Drawable objects for callers to set and observe; it starts
 * with no value.
 */
package com.lorledor.party.viewmodel

import android.graphics.drawable.Drawable
import com.garvenix.feature.viewmodel.BaseViewModel
import app.common.concurrent.SingleLiveEvent
import androidx.lifecycle.MutableLiveData

class WelcomeViewModel : BaseViewModel() {
    val drawables = MutableLiveData<List<Drawable>>()

    init {
        SingleLiveEvent<Boolean>()
    }
}
