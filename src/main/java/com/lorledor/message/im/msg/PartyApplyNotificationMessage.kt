/*
 * Status notice for a join request, tagged SL:party_apply_notification. It holds the sender id and
 * a noticeType code and is not stored, since isStorable() returns false. The summary wraps the
 * notice text in brackets, and that text depends on whether the sender is the current user.
 */
package com.lorledor.message.im.msg

import android.os.Parcel
import android.os.Parcelable
import app.mine.MineExports
import io.rong.imlib.MessageTag

/**
 * 入局申请状态通知
 */
@MessageTag("SL:party_apply_notification", flag = MessageTag.ISCOUNTED)
class PartyApplyNotificationMessage(
    var senderId: String,
    var noticeType: Int
) : BaseMessageEntity() {

    /** Reads the body encode() gives, as the IM client does for a received message of this type. */
    constructor(data: ByteArray) : this("", 0) {
        // optString and optInt fall back to "" and 0 when a key is missing, which matches the
        // placeholder values passed to this(...).
        val json = decode(data)
        senderId = json.optString("senderId")
        noticeType = json.optInt("noticeType")
    }

    override fun getSummary(): String = "[${getNoticeText()}]"
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(senderId)
        out.writeInt(noticeType)
    }

    /**
     * noticeType 1 means accepted, 2 means rejected and 3 means withdrawn. For example, type 2
     * sent by another user gives "对方拒绝了你的入局申请". Any other code gives "", so the summary becomes
     * "[]".
     */
    fun getNoticeText(): String {
        val msg = when (noticeType) {
            1 -> {
                val target = if (MineExports.isCurrentUser(senderId)) "你接受了对方" else "对方接受了你"
                "${target}的入局申请"
            }
            2 -> {
                val target = if (MineExports.isCurrentUser(senderId)) "你拒绝了对方" else "对方拒绝了你"
                "${target}的入局申请"
            }
            3 -> {
                val target = if (MineExports.isCurrentUser(senderId)) "你" else "对方"
                "${target}撤回了一条入局申请"
            }
            else -> ""
        }
        return msg
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyApplyNotificationMessage> {
            override fun createFromParcel(source: Parcel) = PartyApplyNotificationMessage(
                source.readString()!!,
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PartyApplyNotificationMessage>(size)
        }

    }

    override fun isStorable(): Boolean = false
}
