/*
 * Base for the app's IM message types. encode() turns an object into a UTF-8 JSON body, and
 * subclasses rebuild themselves from such a body through decode(), which also restores c.
 * Subclasses supply getSummary() and may override isStorable().
 */
package com.lorledor.message.im.msg

import app.ui2.toJson2
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

abstract class BaseMessageEntity : MessageContent() {

    override fun encode(): ByteArray? {
        return try {
            // The user data is sent under "user", and putOpt adds nothing when jsonUserInfo is
            // null. Any "userInfo" key from toJson2 is removed on the next line.
            val jsonObject = JSONObject(this.toJson2).putOpt("user", jsonUserInfo)
            jsonObject.remove("userInfo")
            val s = jsonObject.toString()
            val charset = Charset.forName("UTF-8")
            s.toByteArray(charset)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    abstract fun getSummary(): String?
    open fun isStorable(): Boolean =  this !is PartyApplyMessage

    /** Reads a body encode() gave: the sender (under "user") and the extra (c); hands back the fields. */
    protected fun decode(data: ByteArray): JSONObject = read(data).also { c = it.optString("c", null) }
}
