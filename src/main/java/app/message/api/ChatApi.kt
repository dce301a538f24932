package app.message.api

import com.lorledor.message.entity.Expression
import com.lorledor.message.entity.FansMsg
import com.lorledor.message.entity.Interactive
import com.lorledor.message.entity.LikedUser
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The message module's server calls; the other user is sent as user_id_away.
 */
interface ChatApi {

    /** Users the signed-in user likes or is liked by: the chat list's partners. */
    @POST("message/likedList")
    suspend fun fetchLikedUsers(): List<LikedUser>

    @POST("message/likedDel")
    @FormUrlEncoded
    suspend fun deleteLikedUser(@Field("user_id_away") targetId: String): String

    @POST("message/getUserById")
    @FormUrlEncoded
    suspend fun getUserById(@Field("user_id_away") userId: String): LikedUser

    /** Records a message sent to the user; answers the pair's status_msg ("2": greeting waits for a reply). */
    @POST("message/opt")
    @FormUrlEncoded
    suspend fun messageOpt(@Field("user_id_away") targetId: String): String

    @POST("message/interactiveList")
    @FormUrlEncoded
    suspend fun fetchInteractive(@Field("page") page: Int): List<Interactive>

    @POST("message/fansList")
    @FormUrlEncoded
    suspend fun fetchFans(@Field("page") page: Int): List<FansMsg>

    @POST("message/expressionList")
    suspend fun getExpressions(): List<Expression>

    @POST("message/complain")
    @FormUrlEncoded
    suspend fun complain(@Field("user_id_away") targetId: String): String

    @POST("party/applyStatus")
    @FormUrlEncoded
    suspend fun updatePartyApplyStatus(
        @Field("apply_id") applyId: String,
        @Field("user_id_away") targetId: String,
        @Field("status") status: Int
    ): String
}
