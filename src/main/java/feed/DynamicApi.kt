package feed

import androidx.lifecycle.LiveData
import app.network.ChannelClient
import com.lorledor.dynamic.entity.Comment
import com.lorledor.dynamic.entity.Dynamic
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The posts ("dynamic") calls, all POST forms under dynamic/.
 */
interface DynamicApi {

    /**
     * type 1 featured, 3 one user's posts (user_id_away), 4 the followed users' posts; page counts from 1.
     */
    @FormUrlEncoded
    @POST("dynamic/list")
    fun getDynamicList(
        @Field("page") page: Int,
        @Field("type") type: Int,
        @Field("user_id_away") userId: String?
    ): LiveData<ChannelClient<List<Dynamic>>>

    /**
     * status 1 likes the post, 0 takes the like back.
     */
    @FormUrlEncoded
    @POST("dynamic/likeOpt")
    fun changeStatus(@Field("dynamic_id") dynamicId: String, @Field("status") status: Int): LiveData<ChannelClient<String>>

    @FormUrlEncoded
    @POST("dynamic/getById")
    suspend fun getDynamic(@Field("dynamic_id") dynamicId: String): Dynamic

    @FormUrlEncoded
    @POST("dynamic/del")
    fun deleteDynamic(@Field("dynamic_id") dynamicId: String): LiveData<ChannelClient<String>>

    @FormUrlEncoded
    @POST("dynamic/comment")
    suspend fun postComment(@Field("dynamic_id") dynamicId: String, @Field("content") content: String): Comment

    @FormUrlEncoded
    @POST("dynamic/reply")
    suspend fun replyComment(@Field("comment_id") commentId: String, @Field("content") content: String): String

    @FormUrlEncoded
    @POST("dynamic/delComment")
    suspend fun deleteComment(@Field("comment_id") commentId: String): String

    /**
     * img_urls is the JSON array of the uploaded images' urls, or "" for none.
     */
    @FormUrlEncoded
    @POST("dynamic/publish")
    suspend fun publishDynamic(@Field("content") content: String, @Field("img_urls") imgUrls: String): String
}
