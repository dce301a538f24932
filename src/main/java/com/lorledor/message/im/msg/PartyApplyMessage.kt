/*
 * Join-request message, tagged SL:party_apply and counted. It carries a sender id, a title and
 * content, and PushContent exposes the title and content as the push title and text. A received
 * body goes through the private JSONObject constructor. Parceling writes the three strings in a
 * fixed order, and the base isStorable() returns false for this type.
 */
package com.lorledor.message.im.msg

import android.os.Parcel
import android.os.Parcelable
import push.PushContent
import io.rong.imlib.MessageTag
import org.json.JSONObject

/**
 * 入局申请
 */
@MessageTag("SL:party_apply", flag = MessageTag.ISCOUNTED)
class PartyApplyMessage(
    var senderId: String? = null,
    private val title: String? = null,
    var content: String? = null
) : BaseMessageEntity(), PushContent {

    /** Reads the body encode() gives, as the IM client does for a received message of this type. */
    constructor(data: ByteArray) : this(JSONObject(String(data, Charsets.UTF_8)))

    /**
     * optString with a null fallback leaves a field null when its key is absent. decode()'s result
     * is discarded; it runs only so that c is set.
     */
    private constructor(json: JSONObject) : this(json.optString("senderId", null), json.optString("title", null), json.optString("content", null)) {
        decode(json.toString().toByteArray())
    }

    override fun getPushContent(): String? = content

    override fun getTitle(): String? = title

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(senderId)
        out.writeString(title)
        out.writeString(content)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyApplyMessage> {
            // Reads senderId, title and content in the order writeToParcel writes them.
            override fun createFromParcel(source: Parcel) = PartyApplyMessage(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PartyApplyMessage>(size)
        }

    }

    override fun getSummary() = "[入局申请]"
}
