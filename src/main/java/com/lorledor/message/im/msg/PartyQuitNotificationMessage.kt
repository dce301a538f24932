/*
 * Notice that a party group was left or dissolved, tagged SL:party_quit_notification and not
 * stored. It holds the group id and name, a status string and the operator id. The summary is
 * built from these each time it is asked for.
 */
package com.lorledor.message.im.msg

import android.os.Parcel
import android.os.Parcelable
import app.mine.MineExports
import io.rong.imlib.MessageTag

@MessageTag("SL:party_quit_notification", flag = MessageTag.ISCOUNTED)
class PartyQuitNotificationMessage(
    var groupId: String? = null,
    var groupName: String? = null,
    var status: String = "",
    var operatorId: String? = null
) : BaseMessageEntity() {

    /** Reads the body encode() gives, as the IM client does for a received message of this type. */
    constructor(data: ByteArray) : this() {
        val json = decode(data)
        groupId = json.optString("groupId", null)
        groupName = json.optString("groupName", null)
        // status is non-null, so it takes the "" fallback instead of null.
        status = json.optString("status")
        operatorId = json.optString("operatorId", null)
    }

    override fun getSummary(): String {
        // Status "0" reads as left and any other value as dissolved. The subject is "你" when
        // operatorId is the current user and "对方" otherwise. For example, status "0" from the
        // current user in group "A" gives "你退出了局 A", while a null groupName prints as "null".
        return "${if (MineExports.isCurrentUser(operatorId)) "你" else "对方"}${if (status == "0") "退出了局" else "解散了组局"} $groupName"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupId)
        out.writeString(groupName)
        out.writeString(status)
        out.writeString(operatorId)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyQuitNotificationMessage> {
            override fun createFromParcel(source: Parcel) = PartyQuitNotificationMessage(
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PartyQuitNotificationMessage>(size)
        }

    }

    override fun isStorable(): Boolean =  false

}
