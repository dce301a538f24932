/*
 * Carries a school's id and name across Android Parcels using hand-written parcelling.
 */
package com.lorledor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class SchoolEntity(val id: String, val name: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The write order must match the read order in createFromParcel.
            writeString(id)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolEntity> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads the two strings in the order they were written; the !! throws if either is
                // null.
                SchoolEntity(readString()!!, readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<SchoolEntity>(size)
        }
    }

}
