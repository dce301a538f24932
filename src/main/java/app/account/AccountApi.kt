/*
 * Declares the Retrofit form-POST endpoints for the account flow: requesting a verification code,
 * logging in by code or by a one-tap token, and filling in the profile in two steps. Each call
 * sends url-encoded fields and returns a LiveData of ChannelClient, which requestVerifyCode turns
 * into a Resource with toLiveData.
 */
package app.account

import androidx.lifecycle.LiveData
import com.lorledor.login.entity.LoginToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import app.network.ChannelClient

/**
 * The two profile steps send the session token as field t, which SignatureInterceptor falls back
 * to when no stored token exists. Both login calls return a LoginToken, and the other three return
 * the server's data as a String.
 */
interface AccountApi {

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("common/getVerifyCode")
    fun getVerifyCode(
        @Field("phoneNum") phoneNum: String,
        @Field("type") type: String
    ): LiveData<ChannelClient<String>>

    /**
     * 设置用户信息
     */
    @FormUrlEncoded
    @POST("user/setUserInfoByStep1")
    fun setUserInfoByStep1(
        @Field("name_nick") name_nick: String,
        @Field("img_url_head") img_url_head: String,
        @Field("t") token: String
    ): LiveData<ChannelClient<String>>

    /**
     * 设置用户信息
     */
    @FormUrlEncoded
    @POST("user/setUserInfoByStep2")
    fun setUserInfoByStep2(
        @Field("prov") prov: String,
        @Field("city") city: String,
        @Field("birthday") birthday: String,
        @Field("sex") sex: Int,
        @Field("t") token: String
    ): LiveData<ChannelClient<String>>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("user/loginByCode")
    fun loginByCode(
        @Field("code") code: String,
        @Field("phoneNum") phoneNum: String,
        @Field("jpushId") jpushId: String,
        @Field("inviter_id") inviter_id: String
    ): LiveData<ChannelClient<LoginToken>>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("user/loginByFast")
    fun loginByFast(
        @Field("token") token: String,
        @Field("requestId") requestId: String,
        @Field("jpushId") jpushId: String,
        @Field("inviter_id") inviter_id: String
    ): LiveData<ChannelClient<LoginToken>>

}
