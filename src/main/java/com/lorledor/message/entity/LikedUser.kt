/*
 * A User subclass with message-list fields and hand-written Parcelable support. The is* properties
 * classify each entry by its type_user string. writeToParcel and CREATOR must keep the same field
 * order, because Parcel values are read back by position.
 */
package com.lorledor.message.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorledor.common.entity.User

data class LikedUser(
    var status_msg: String? = null,
    var status: Int = 1,
    var type_user: String? = null,
    var party_apply_num: Int = 0
) : User() {

    /**
     * The setter is private to the class, so the companion's CREATOR can restore this value while
     * other callers can only read it.
     */
    var created_at: String? = null
        private set

    /**
     * The primary fields keep their defaults (status 1, party_apply_num 0, the strings null), and
     * then the inherited User fields are set.
     */
    constructor(userId: String, nickName: String, imgUrl: String) : this() {
        user_id = userId
        name_nick = nickName
        img_url_head = imgUrl
    }

    /**
     *
     * 0普通用户  null，1客服  1  2工作人员  2  3自动回复   3  4粉丝消息  4
     */
    val isServer get() = type_user == "1"
    val isAssistant get() = type_user == "2"
    val isInteractive get() = type_user == "3"
    val isFans get() = type_user == "4"
    val isUser get() = type_user == "0"

    /**
     * True only for type_user "2", "3" or "4"; "1" and "0" do not count.
     */
    val isSystemUser get() = isAssistant || isInteractive || isFans

    /**
     * Writes the four primary fields, then the user fields, in the order createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status_msg)
        out.writeInt(status)
        out.writeString(type_user)
        out.writeInt(party_apply_num)
        out.writeString(user_id)
        out.writeString(name_nick)
        out.writeString(img_url_head)
        out.writeString(created_at)
    }

    companion object {

        const val TYPE_NONE = "0"
        const val TYPE_KEEP = "1"
        const val TYPE_WAITING = "2"
        const val TYPE_DONE = "3"

        @JvmField
        val CREATOR: Parcelable.Creator<LikedUser> = object : Parcelable.Creator<LikedUser> {

            override fun createFromParcel(parcel: Parcel): LikedUser {
                return LikedUser(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                ).apply {
                    // A null user_id read from the Parcel becomes an empty string.
                    user_id = parcel.readString() ?: ""
                    name_nick = parcel.readString()
                    img_url_head = parcel.readString()
                    created_at = parcel.readString()
                }
            }

            override fun newArray(size: Int): Array<LikedUser?> {
                return arrayOfNulls(size)
            }

        }
    }
}
