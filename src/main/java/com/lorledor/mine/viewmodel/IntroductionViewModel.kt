/*
 * Holds the editable introduction text and a template fetched from the user API.
 * fetchIntroduceTemp must run inside a coroutine and publishes its result through the observable
 * introduceTemp field.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import app.user.UserApiProvider
import com.lorledor.mine.entity.IntroduceTemp
import com.garvenix.feature.viewmodel.BaseViewModel

open class IntroductionViewModel : BaseViewModel() {

    val repository = UserApiProvider.api

    var introduceText: String? = null

    @JvmField
    val content = ObservableField<String>()

    @JvmField
    val introduceTemp = ObservableField<IntroduceTemp>()

    suspend fun fetchIntroduceTemp() {
        val temp = repository.getIntroduce("")
        introduceTemp.set(temp)
    }
}
