package com.lorledor.party.viewmodel

import android.graphics.drawable.Drawable
import com.garvenix.feature.viewmodel.BaseViewModel
import app.common.concurrent.SingleLiveEvent
import r0.s_2

class WelcomeViewModel : BaseViewModel() {
    val drawables = s_2<List<Drawable>>()

    init {
        SingleLiveEvent<Boolean>()
    }
}
