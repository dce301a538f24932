/*
 * Suspending Retrofit calls for the user: a multipart upload of one file part to set the head
 * photo, and a form post of an apply flag. Each call returns the body as a String.
 */
package app.party.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody

interface UserApi {

    @POST("user/setUserPhotoByHead")
    @Multipart
    suspend fun setUserPhotoByHead(@Part file: MultipartBody.Part) : String


    @POST("sys/initNotificationApply")
    @FormUrlEncoded
    suspend fun initNotificationApply(@Field("apply") apply: Int) : String
}
