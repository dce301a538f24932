/*
 * A reply is a Comment that also holds a level and the replied-to user. Parcelling writes and
 * reads only these three fields, so the inherited comment and user fields are not carried across.
 */
package com.lorledor.dynamic.entity

import android.os.Parcel
import android.os.Parcelable

class Reply(val level: Int, val reply_name_nick: String,
            val reply_user_id: String) :
        Comment() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(level)
        out.writeString(reply_name_nick)
        out.writeString(reply_user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reply> {
        override fun createFromParcel(parcel: Parcel): Reply {
            // The order matches writeToParcel. Both strings come from non-null vals.
            return Reply(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Reply?> {
            return arrayOfNulls(size)
        }
    }
}
