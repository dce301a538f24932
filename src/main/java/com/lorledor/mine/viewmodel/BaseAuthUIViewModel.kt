/*
 * Holds the shared form state for auth screens: two text fields, two image fields, a remark and
 * the loaded auth info. Subclasses supply the input filters, the validation, the fetch and the
 * submit. During construction the class runs fetchAuthInfo() once and fills the fields from the
 * result. It then publishes that result, or null on error, to authInfo.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.lorledor.mine.entity.IdAuthBean
import com.garvenix.feature.viewmodel.BaseViewModel
import app.common.concurrent.SingleLiveEvent
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isError
import com.garvenix.feature.vo.isLoading

abstract class BaseAuthUIViewModel<T : IdAuthBean> : BaseViewModel() {

    val loading = ObservableBoolean(false)
    val remarkField = ObservableField<String>()
    val option1Field = ObservableField<String>()
    val option2Field = ObservableField<String>()
    var img1Field = ObservableField<String>()
    var img2Field = ObservableField<String>()
    /**
     * Lazy, so the subclass's filter is built on first access rather than while this base
     * constructor runs.
     */
    val item1Filters by lazy { arrayOf(createItem1Filter()) }
    val item2Filters by lazy { arrayOf(createItem2Filter()) }
    val authInfo = SingleLiveEvent<T>()

    init {
        // Blank values become null, so fields for missing data stay unset instead of holding
        // whitespace.
        fun String?.orNull(): String? {
            return if (isNullOrBlank()) null else this
        }
        val result = launchAsLiveData {
            val info = fetchAuthInfo()
            info?.let {
                option1Field.set(it.option1Str.orNull())
                option2Field.set(it.option2Str.orNull())
                img1Field.set(it.img1Url.orNull())
                img2Field.set(it.img2Url.orNull())
                // The remark is copied only when status equals 3; otherwise remarkField keeps its
                // previous value.
                if (it.status == 3) {
                    remarkField.set(it.remark.orNull())
                }
            }
            authInfo.value = info
        }
        // Declared as a nullable var first so the lambda can refer to itself and remove itself.
        var observer: ((Resource<Unit>) -> Unit)? = null
        observer = {
            if (it.isError) {
                // On error authInfo still receives a value, null, so observers can react to the
                // failed load.
                authInfo.value = null
            }
            if (!it.isLoading) {
                // observeForever has no lifecycle owner, so the observer detaches itself once
                // loading ends, whether it succeeded or failed.
                result.removeObserver(observer!!)
            }
        }
        result.observeForever(observer)
    }

    abstract fun createItem1Filter(): InputFilter
    abstract fun createItem2Filter(): InputFilter

    abstract fun validate(): Boolean
    abstract suspend fun fetchAuthInfo(): T
    abstract fun submit(): LiveData<Resource<String>>
}
