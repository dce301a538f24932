/*
 * Defines a parcelable user whose parceling is done by hand through a custom Parceler. This is
 * needed because @Parcelize only writes primary-constructor properties, and this constructor has
 * none.
 */
package com.lorledor.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
open class User() : Parcelable {
    var user_id = ""
    var name_nick: String? = null
    var sex: Int = 0
    var img_url_head: String? = null
    var age = 0
    var match = 0

    private companion object : Parceler<User> {
        /**
         * Reads must follow the order write uses: user_id, name_nick, img_url_head, age, sex. A
         * null user_id comes back as an empty string.
         */
        override fun create(parcel: Parcel): User {
            val user = User()
            user.user_id = parcel.readString() ?: ""
            user.name_nick = parcel.readString()
            user.img_url_head = parcel.readString()
            user.age = parcel.readInt()
            user.sex = parcel.readInt()
            return user
        }

        // match is not written to the parcel
        override fun User.write(parcel: Parcel, flags: Int) {
            parcel.writeString(user_id)
            parcel.writeString(name_nick)
            parcel.writeString(img_url_head)
            parcel.writeInt(age)
            parcel.writeInt(sex)
        }
    }
}
