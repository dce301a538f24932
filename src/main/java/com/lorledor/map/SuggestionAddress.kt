package com.lorledor.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place picked from the map's keyword suggestions.
 */
@Parcelize
data class SuggestionAddress(
    @JvmField val address: String,
    val key: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable
