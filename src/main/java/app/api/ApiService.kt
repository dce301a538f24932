/*
 * Declares the Retrofit endpoints for the app's business calls. Each method maps to one POST path
 * and sends form fields, multipart parts or an empty body. Most are suspend functions that return
 * their entity directly. uploadFilesLiveData and complain are plain functions whose results are
 * observed through LiveData wrapping ChannelClient.
 */
package app.api

import androidx.lifecycle.LiveData
import app.network.ChannelClient
import com.lorledor.common.entity.Ad
import com.lorledor.common.entity.InfoByInit
import com.lorledor.common.entity.Match
import com.lorledor.common.entity.UploadResult
import com.lorledor.common.entity.Version
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody

// 业务 api 服务
interface ApiService {


    /**
     * The parameter named phone is sent as the form field version, and Retrofit leaves the field
     * out when it is null.
     */
    @POST("sys/checkVersion")
    @FormUrlEncoded
    suspend fun checkVersion(
        @Field("version") phone: String? = null
    ): Version

    @POST("sys/getInfoByInit")
    suspend fun getInfoByInit(
    ): InfoByInit

    @POST("common/getFilterTextList")
    suspend fun getFilterTextList(
    ): List<String>

    @POST("common/uploadFiles")
    @Multipart
    suspend fun uploadFiles(
        @Part("type") type: String,
        @Part files: List<MultipartBody.Part>
    ): UploadResult

    /**
     * Posts to the same path and parts as uploadFiles, but the result is observed rather than
     * awaited.
     */
    @POST("common/uploadFiles")
    @Multipart
    fun uploadFilesLiveData(
        @Part("type") type: String,
        @Part files: List<MultipartBody.Part>
    ): LiveData<ChannelClient<UploadResult>>

    @POST("ad/getAdByPoskey")
    @FormUrlEncoded
    suspend fun getAdByPosKey(
        @Field("posKey") posKey: String
    ): List<Ad>

    @POST("user/likeOpt")
    @FormUrlEncoded
    suspend fun likeOpt(
        @Field("user_id_away") userIdAway: String,
        @Field("type") type: Int
    ): Match

    @POST("user/complain")
    @FormUrlEncoded
    fun complain(
        @Field("user_id") userId: String,
        @Field("type") type: Int
    ): LiveData<ChannelClient<String>>

}
