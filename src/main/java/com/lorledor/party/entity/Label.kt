/*
 * A parcelable, observable label whose boolean checked flag is mirrored in the integer selected.
 */
package com.lorledor.party.entity

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Label(
    val title: String,
    var selected: Int
) : BaseObservable(), Parcelable {

    @get:Bindable
    var checked = false
        set(value) {
            field = value
            // Each set keeps selected at 1 for true and 0 for false, then notifies data-binding
            // observers.
            selected = if (value) 1 else 0
            notifyPropertyChanged(9)
        }

}
