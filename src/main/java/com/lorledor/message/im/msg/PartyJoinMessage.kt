/*
 * Join notice, tagged SL:party_join; it is counted but not stored. It mirrors the apply message:
 * senderId, title and content, with title and content used as the push title and text. A private
 * JSONObject constructor reads received bodies, and the parcel holds the three strings. The class
 * is open, so subclasses inherit these overrides.
 */
package com.lorledor.message.im.msg

import android.os.Parcel
import android.os.Parcelable
import push.PushContent
import io.rong.imlib.MessageTag
import org.json.JSONObject

/**
 * 入局通知
 */
@MessageTag("SL:party_join", flag = MessageTag.ISCOUNTED)
open class PartyJoinMessage(
    var senderId: String? = null,
    private val title: String? = null,
    var content: String? = null
) : BaseMessageEntity(), PushContent {

    /** Reads the body encode() gives, as the IM client does for a received message of this type. */
    constructor(data: ByteArray) : this(JSONObject(String(data, Charsets.UTF_8)))

    /**
     * Fields missing from the body stay null. decode() runs only to restore c.
     */
    private constructor(json: JSONObject) : this(json.optString("senderId", null), json.optString("title", null), json.optString("content", null)) {
        decode(json.toString().toByteArray())
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(senderId)
        out.writeString(title)
        out.writeString(content)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyJoinMessage> {
            // The read order must follow writeToParcel.
            override fun createFromParcel(source: Parcel) = PartyJoinMessage(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PartyJoinMessage>(size)
        }

    }

    override fun getTitle(): String? = title
    override fun getSummary(): String = "[入局通知]"
    override fun getPushContent(): String? = content
    override fun isStorable(): Boolean = false

}
