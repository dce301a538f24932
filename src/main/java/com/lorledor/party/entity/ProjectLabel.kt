/*
 * A parcelable, observable project entry with nested labels, where checked is mirrored in selected
 * just as in Label.
 */
package com.lorledor.party.entity

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectLabel(
    val id: String = "",
    val title: String = "",
    val img_url: String = "",
    val labels: List<Label> = listOf(),
    var selected: Int = 0
) : BaseObservable(), Parcelable {

    /**
     * Only constructor properties are parceled, so checked comes back as false after parceling
     * while selected keeps its value.
     */
    @get:Bindable
    var checked = false
        set(value) {
            field = value
            selected = if (value) 1 else 0
            notifyPropertyChanged(9)
        }

}
