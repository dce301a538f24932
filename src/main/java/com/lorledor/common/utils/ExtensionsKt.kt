/*
 * Shared extensions for UI code. They bind SpanUtils to a TextView, re-emit a MutableLiveData
 * value, route Resource updates through a fragment's progress handling before the caller's
 * observer, and toast the message of a failed Resource.
 */
@file:JvmName("ExtensionsKt")
package com.lorledor.common.utils

import android.widget.TextView
import androidx.lifecycle.LiveData
import app.state.ResourceHelper
import app.ui.ability.AbilityHost
import app.ui2.ToastHelper
import com.blankj.utilcode.util.SpanUtils
import com.lorledor.common.ui.ProgressAbility
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.vo.isError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garvenix.feature.vo.Resource

fun TextView.toSpanUtils(): SpanUtils = SpanUtils.with(this)

/**
 * Sets the current value again so that observers are notified.
 */
fun LiveData<*>.refresh() {
    // Only MutableLiveData values are re-set. Any other LiveData is left untouched.
    if (this is MutableLiveData<*>) {
        // The cast is sound, because the value written back was just read from this same LiveData.
        @Suppress("UNCHECKED_CAST")
        (this as MutableLiveData<Any?>).value = value
    }
}

fun <T> LiveData<Resource<T>>.observeProgress(
    fragment: BaseFragment<*, *>,
    callback: Observer<in Resource<T>>
) {
    // The ProgressAbility is added only when none is attached, so calling this several times does
    // not stack progress abilities.
    fragment.findAbility {
        it is ProgressAbility
    } ?: fragment.addAbility(ProgressAbility(fragment.requireContext()))

    this.observe(fragment.lifecycleOwner) {
        // The shared state handling runs before the caller's observer on each emission.
        ResourceHelper.handleState(fragment, it)
        callback.onChanged(it)
    }
}

fun Resource<*>?.showErrorToast() {
    if (this != null && isError()) {
        // Nothing is shown when the error or its message is null.
        error?.message?.let {
            ToastHelper.showToast(it)
        }
    }
}
