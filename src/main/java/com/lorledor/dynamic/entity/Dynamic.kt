/*
 * A feed post extending User, with a hand-written Parcelable round trip and display strings for
 * counts and the info line. equals and hashCode use only dynamic_id, so two copies with different
 * like or comment counts are equal in sets, maps and list lookups.
 */
package com.lorledor.dynamic.entity

import android.os.Parcel
import android.os.Parcelable
import app.keyboard.NumberFormatUtils
import com.lorledor.common.entity.User
import java.math.BigDecimal

data class Dynamic(
        var comment_num: Int,
        val constellation: String?,
        val city: String?,
        val content: String?,
        val dynamic_id: String,
        val img_urls: List<String>?,
        var is_like: Int,
        var like_num: Int,
        val comment_list: List<Comment>?,
        var isDelete: Boolean = false,
        var img_url: String? = null,
        var commend_time: String? = null
) : User() {

    /**
     * This order must match createFromParcel field for field. The comment list is written as a
     * presence flag (0 or 1), then the count, then the items; the user fields come last.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(comment_num)
        out.writeString(constellation)
        out.writeString(city)
        out.writeString(content)
        out.writeString(dynamic_id)
        out.writeStringList(img_urls)
        out.writeInt(is_like)
        out.writeInt(like_num)
        // The local copy lets the null check smart-cast.
        val commentList = comment_list
        if (commentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentList.size)
            for (item in commentList)
                // Each comment writes itself through its own class. A plain Comment writes only a
                // marker, so it reads back with default fields, while a Reply keeps its three
                // fields.
                out.writeParcelable(item, flags)
        }
        out.writeInt(if (isDelete) 1 else 0)
        out.writeString(img_url)
        out.writeString(commend_time)
        out.writeString(user_id)
        out.writeString(name_nick)
        out.writeString(img_url_head)
        out.writeInt(age)
        out.writeInt(sex)
    }

    override fun equals(other: Any?): Boolean {
        return other is Dynamic && other.dynamic_id == dynamic_id
    }

    val commentNumStr: String
        get() = if (comment_num > 0) "$comment_num" else "评论"

    val des: String
        get() = "${age}岁 · $city${if (commend_time.isNullOrEmpty()) "" else " · $commend_time"}"

    val likeStr: String
        get() {
            // A count of zero or below shows "赞". A count up to 9999 shows as is. Above 9999, the
            // count is divided by 10000 as a float, sent through BigDecimal to a double, formatted
            // by NumberFormatUtils, and given the suffix 万. For example, 12345 becomes 1.2345
            // before formatting.
            return if (like_num <= 0) "赞" else if (like_num > 9999) "${NumberFormatUtils.format(BigDecimal((like_num / 10000F).toString()).toDouble(), false, 1, 1, true)}万" else "$like_num"
        }

    override fun hashCode(): Int {
        // As equals, only dynamic_id counts.
        return dynamic_id.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<Dynamic> {
        override fun createFromParcel(parcel: Parcel): Dynamic {
            return Dynamic(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) {
                        // The count follows the presence flag, as written. Each entry is read with
                        // this class's loader.
                        val count = parcel.readInt()
                        val list = ArrayList<Comment?>(count)
                        for (index in 0 until count) {
                            val item = parcel.readParcelable<Comment>(Dynamic::class.java.classLoader)
                            list.add(item)
                        }
                        // readParcelable is typed nullable, so the list is built as Comment? and
                        // then cast.
                        @Suppress("UNCHECKED_CAST")
                        list as List<Comment>
                    } else {
                        null
                    },
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
            ).apply {
                // The user fields come last, matching the tail of writeToParcel. A null user_id
                // becomes "".
                user_id = parcel.readString() ?: ""
                name_nick = parcel.readString()
                img_url_head = parcel.readString()
                age = parcel.readInt()
                sex = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<Dynamic?> {
            return arrayOfNulls(size)
        }
    }
}
