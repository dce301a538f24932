package app.party.api

import eg.c_2
import eg.e_2
import eg.l_2
import eg.o_2
import eg.q_2
import okhttp3.h_2

/**
 * Both calls suspend and return a String.
 */
interface UserApi {

    @o_2("user/setUserPhotoByHead")
    @l_2
    suspend fun setUserPhotoByHead(@q_2 file: h_2.c_2) : String


    @o_2("sys/initNotificationApply")
    @e_2
    suspend fun initNotificationApply(@c_2("apply") apply: Int) : String
}
