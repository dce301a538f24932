/*
 * Holds a login result, saves its raw JSON and inner token string to SpStore, and rebuilds it
 * either from that JSON or from a Parcel.
 */
package com.lorledor.login.entity

import android.os.Parcel
import android.os.Parcelable
import app.keyboard.SpStore
import app.ui2.optString
import com.google.gson.Gson

data class LoginToken(
    val type: String,
    val token: String,
    var step_info: Int,
    val unLockTime: String?,
    val jpush_id: String?,
    val rongcloud_token: String?,
    var user_id: String
) : Parcelable {
    /**
     * Not written to or read from the Parcel, so a copy passed through one comes back with "code".
     */
    var provider: String? = "code"

    companion object {
        /**
         * Stores the whole JSON under "login_token" for getToken, and the value optString gives
         * for "token" under "USER_TOKEN". A null input stores null under both keys.
         */
        internal fun cache(token: String?) {
            SpStore.getInstance().put("login_token", token)
            SpStore.getInstance()
                .put(
                    "USER_TOKEN", token?.let {
                        it.optString(
                            "token"
                        )
                    }
                )
        }

        /**
         * When the stored string is null, Gson returns null, so callers must handle a null result.
         */
        fun getToken(): LoginToken? {
            val cache = SpStore.getInstance().getString("login_token")
            return Gson().fromJson(cache, LoginToken::class.java)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoginToken> = object : Parcelable.Creator<LoginToken> {
            // Reads the fields in exactly the order writeToParcel writes them, so a change to one
            // side must be mirrored in the other.
            override fun createFromParcel(source: Parcel): LoginToken {
                return LoginToken(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LoginToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(token)
        parcel.writeInt(step_info)
        parcel.writeString(unLockTime)
        parcel.writeString(jpush_id)
        parcel.writeString(rongcloud_token)
        parcel.writeString(user_id)
    }
}
