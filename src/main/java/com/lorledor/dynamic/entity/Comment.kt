/*
 * A comment entity read through Gson on top of User. add_time reads back as "刚刚" when missing or
 * empty. Parcelling carries only a marker int.
 */
package com.lorledor.dynamic.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorledor.common.entity.User

open class Comment : User() {

    var comment_id: String? = null
    val constellation: String? = null
    /**
     * Filled from the JSON key comment_list2.
     */
    @SerializedName("comment_list2")
    val replyList: List<Reply>? = null

    var content: String? = null
        private set

    var add_time: String? = null
        get() = if (field.isNullOrEmpty()) "刚刚" else field
        private set

    // Only a marker is parcelled; the fields are not restored
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // The marker is consumed so the read matches writeToParcel. The result is a Comment
            // with default fields.
            parcel.readInt()
            return Comment()
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
