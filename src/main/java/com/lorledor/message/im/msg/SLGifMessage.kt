/*
 * Sticker message, tagged SL:GifMessage, made of a content label and a media URL, both non-null.
 * Received bodies are read through decode(), with "" for missing keys. The summary is the label in
 * brackets.
 */
package com.lorledor.message.im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.imlib.MessageTag

/**
 * 表情消息
 */
@MessageTag("SL:GifMessage", flag = MessageTag.ISCOUNTED)
class SLGifMessage(var content: String, var mediaUrl: String) : BaseMessageEntity() {

    /** Reads the body encode() gives, as the IM client does for a received message of this type. */
    constructor(data: ByteArray) : this("", "") {
        val json = decode(data)
        content = json.optString("content")
        mediaUrl = json.optString("mediaUrl")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(mediaUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SLGifMessage> {

            // Reads content and then mediaUrl, the order writeToParcel uses. !! throws if the
            // parcel holds a null string.
            override fun createFromParcel(source: Parcel) = SLGifMessage(source.readString()!!,source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SLGifMessage>(size)
        }
    }

    override fun getSummary() = "[$content]"
}
