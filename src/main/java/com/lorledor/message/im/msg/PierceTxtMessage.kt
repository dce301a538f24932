package com.lorledor.message.im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.imlib.MessageTag

/** 戳一戳 */
@MessageTag("SL:PierceTxtMsg", flag = MessageTag.ISCOUNTED)
class PierceTxtMessage(var content: String) : BaseMessageEntity() {

    /** Reads the body encode() gives, as the IM client does for a received message of this type. */
    constructor(data: ByteArray) : this("") {
        content = decode(data).optString("content")
    }

    /**
     * The preview is the raw text itself, not a bracketed label like most other types here.
     */
    override fun getSummary(): String = content

    override fun describeContents(): Int = 0

    /**
     * Only content is parcelled; CREATOR reads it back as the single constructor argument.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PierceTxtMessage> {
            override fun createFromParcel(source: Parcel) = PierceTxtMessage(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PierceTxtMessage>(size)
        }
    }

}
