package app.face

import com.lorledor.sybero.entity.Ticket
import eg.c_2
import eg.e_2
import eg.o_2

interface FaceApi {

    /**
     * Callers may omit t, in which case the default string is sent unchanged.
     */
    @o_2("common/tenFace/getFaceId")
    @e_2
    suspend fun getFaceId(@c_2("t")
                          t: String? = "a1814a18q7IyKII67OE0A8bTeL+2sDC3VQAeHLxg+GKMZrGiDF9TJGmFPsXLcNJXt49DGjXieTLNEL7mTXGf+61Un+k"
    ): Ticket

    @o_2("user/verify/setByAuthSelf")
    @e_2
    suspend fun setAuthSelf(
            @c_2("img_url_head")
            imgUrlHead: String
    ): String

    /**
     * Also returns a Ticket, but is keyed by name and id instead of t.
     */
    @o_2("common/tenFace/getFaceIdByIdNo")
    @e_2
    suspend fun getFaceIdByIdNo(
            @c_2("name")
            name: String,
            @c_2("idNumber")
            id: String
    ): Ticket
}
