/*
 * Declares Retrofit form-encoded POST calls: two return a Ticket, one built from name and ID
 * number and one from field t; the third sends a head image URL and returns the String body.
 */
package app.face

import com.lorledor.sybero.entity.Ticket
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FaceApi {

    /**
     * A call without an argument sends the fixed default as t.
     */
    @POST("common/tenFace/getFaceId")
    @FormUrlEncoded
    suspend fun getFaceId(@Field("t")
                          t: String? = "a1814a18q7IyKII67OE0A8bTeL+2sDC3VQAeHLxg+GKMZrGiDF9TJGmFPsXLcNJXt49DGjXieTLNEL7mTXGf+61Un+k"
    ): Ticket

    @POST("user/verify/setByAuthSelf")
    @FormUrlEncoded
    suspend fun setAuthSelf(
            @Field("img_url_head")
            imgUrlHead: String
    ): String

    @POST("common/tenFace/getFaceIdByIdNo")
    @FormUrlEncoded
    suspend fun getFaceIdByIdNo(
            @Field("name")
            name: String,
            @Field("idNumber")
            id: String
    ): Ticket
}
