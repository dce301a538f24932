/*
 * Declares Retrofit endpoints for profiles, accounts, identity verification, school search and
 * feedback. Every call is a POST suspend function. All except setUserInfo, logout and setKsLimit
 * send their parameters as form-url-encoded fields. setUserInfo sends an EditInfo as the request
 * body, while logout and setKsLimit send neither. UserApiProvider builds the single instance.
 */
package app.user

import com.lorledor.mine.entity.EditInfo
import com.lorledor.mine.entity.FansList
import com.lorledor.mine.entity.IdAuthVerifiedBean
import com.lorledor.mine.entity.IntroduceTemp
import com.lorledor.mine.entity.SchoolEntity
import com.lorledor.mine.entity.UserHome
import com.lorledor.party.entity.PartyInfo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserApi {

    /**
     * 获取用户信息
     */
    @POST("user/getUserInfo")
    @FormUrlEncoded
    suspend fun getUserInfo(@Field("user_id_away") user_id: String?): UserHome

    /**
     * 设置用户信息
     */
    @POST("user/setUserInfo")
    suspend fun setUserInfo(@Body editInfo: EditInfo): String

    /**
     * Posts with no parameters and returns the reply as a String.
     */
    @POST("user/logout")
    suspend fun logout(): String

    /**
     * 注销账号
     */
    @POST("user/logoff")
    @FormUrlEncoded
    suspend fun logoff(@Field("reason") reason: Int): String

    /**
     * Sends t as a form field and returns the parsed IntroduceTemp.
     */
    @POST("common/getIntroduce")
    @FormUrlEncoded
    suspend fun getIntroduce(@Field("t") t: String): IntroduceTemp

    /**
     * 获取用户参与的派对列表
     */
    @POST("party/listByUserInfo")
    @FormUrlEncoded
    suspend fun getPartyList(@Field("user_id_away") aweyId: String?): List<PartyInfo>

    /**
     * 获取喜欢列表
     */
    @POST("user/likedList")
    @FormUrlEncoded
    suspend fun getLikedList(
        @Field("page") page: Int,
        @Field("user_id_away") aweyId: String,
        @Field("type") type: String
    ): FansList

    /**
     * 用头像图片做身份认证
     */
    @POST("user/verify/setByIDByImg")
    @FormUrlEncoded
    suspend fun verifyByHeadImage(@Field("img_url_head") imgUrl: String): Unit

    /**
     * Sends a name and an identity number as form fields, returning nothing.
     */
    @POST("user/verify/setByIDByKS")
    @FormUrlEncoded
    suspend fun verifyByKs(
        @Field("name") name: String,
        @Field("id_number") url: String
    ): Unit

    /**
     * 根据名称搜索学校
     */
    @POST("common/getSchoolListByName")
    @FormUrlEncoded
    suspend fun getSchoolListByName(@Field("name") name: String): List<SchoolEntity>

    /**
     * Posts with no parameters; the reply is not read into a value.
     */
    @POST("user/limit/setByKS")
    suspend fun setKsLimit(): Unit

    /**
     * Sends an identity number and returns the raw String reply.
     */
    @POST("user/limit/getByKS")
    @FormUrlEncoded
    suspend fun getKsLimit(@Field("id_number") idNumber: String): String

    /**
     * Sends tm as a form field and returns the verification status as IdAuthVerifiedBean.
     */
    @POST("user/verify/getByID")
    @FormUrlEncoded
    suspend fun getIdVerifyStatus(@Field("tm") tm: Int): IdAuthVerifiedBean

    /**
     * Sends the name, the identity number and two image URLs as form fields, returning the String
     * reply.
     */
    @POST("user/verify/setByID")
    @FormUrlEncoded
    suspend fun submitIdVerify(
        @Field("name") name: String,
        @Field("id_number") number: String,
        @Field("img_url_front") front: String,
        @Field("img_url_love") love: String
    ): String

    /**
     * Sends the feedback text and the image URLs packed into a single String field.
     */
    @POST("sys/feedback")
    @FormUrlEncoded
    suspend fun submitFeedback(
        @Field("content") content: String,
        @Field("img_urls") images: String
    ): String
}
