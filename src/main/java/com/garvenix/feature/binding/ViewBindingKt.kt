/*
 * Data-binding adapters for views. One renders an HTML string into a TextView. The other attaches
 * a click lambda, wrapped in ConnectMessage unless debouncing is turned off.
 */
@file:JvmName("ViewBindingKt")
package com.garvenix.feature.binding

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.keyboard.ConnectMessage

@BindingAdapter(value = ["fromHtml"])
fun TextView.bindFromHtml(fromHtml: String?) {
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // A null string becomes empty text. The mode flag exists only from API 24 (N), so older
        // devices use the single-argument overload.
        Html.fromHtml(fromHtml ?: "", Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(fromHtml ?: "")
    }
}

/**
 * With requireAll false, either attribute may be omitted; an omitted disableDebounce arrives as
 * false, so debouncing is the default.
 */
@BindingAdapter(value = ["android:onClick", "disableDebounce"], requireAll = false)
@JvmName("setOnClick")
fun View.bindOnClick(action: (() -> Unit)?, disableDebounce: Boolean) {
    // With no action bound, any listener already on the view is left in place.
    action ?: return
    val block = { _: View -> action() }
    if (disableDebounce) {
        setOnClickListener { block(it) }
    } else {
        // 1000ms 内的重复点击只响应一次
        setOnClickListener(ConnectMessage(false, 1000L, View.OnClickListener { block(it) }))
    }
}
