/*
 * Holds an observable list of PrePhoto items whose changes notify data-binding listeners.
 */
package com.lorledor.common.viewmodel

import androidx.databinding.ObservableArrayList
import com.lorledor.common.entity.PrePhoto
import com.garvenix.feature.viewmodel.BaseViewModel

class PhotoViewModel : BaseViewModel() {
    val photos = ObservableArrayList<PrePhoto>()
}
