/*
 * Generic notice message, tagged SL:Notification, holding a title, text, a type code, a level and
 * an extra string. Its summary is always empty. Unlike the other messages here, its parcel also
 * carries c, so a parceled copy keeps what decode() set.
 */
package com.lorledor.message.im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.imlib.MessageTag

/**
 * @describe 通知
 */
@MessageTag("SL:Notification")
class SLNotificationMessage(
    var title: String?,
    var text: String?,
    var type: Int,
    var level: Int,
    var extra: String?
) : BaseMessageEntity() {

    /**
     * These are the starting values before decoding or unparceling: type 0, level -1 and empty
     * strings.
     */
    constructor() : this("", "", 0, -1, "")

    /** Reads the body encode() gives, as the IM client does for a received message of this type. */
    constructor(data: ByteArray) : this() {
        val json = decode(data)
        title = json.optString("title", null)
        text = json.optString("text", null)
        type = json.optInt("type")
        // level falls back to -1, the same as the no-argument default, while type falls back to 0.
        level = json.optInt("level", -1)
        extra = json.optString("extra", null)
    }

    override fun getSummary() = ""

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(text)
        out.writeInt(type)
        out.writeInt(level)
        out.writeString(extra)
        out.writeString(c)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SLNotificationMessage> {

            override fun createFromParcel(source: Parcel): SLNotificationMessage {
                // Fields are set on a default instance in the order writeToParcel wrote them, with
                // c last. Swapping any two reads misaligns every read after them.
                val slNotificationMessage = SLNotificationMessage()
                slNotificationMessage.apply {
                    title = source.readString()
                    text = source.readString()
                    type = source.readInt()
                    level = source.readInt()
                    extra = source.readString()
                    c = source.readString()

                }
                return slNotificationMessage
            }

            override fun newArray(size: Int): Array<SLNotificationMessage?> {
                return arrayOfNulls(size)
            }

        }
    }
}
