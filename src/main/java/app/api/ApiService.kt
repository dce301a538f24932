package app.api

import androidx.lifecycle.LiveData
import app.network.ChannelClient
import com.lorledor.common.entity.Ad
import com.lorledor.common.entity.InfoByInit
import com.lorledor.common.entity.Match
import com.lorledor.common.entity.UploadResult
import com.lorledor.common.entity.Version
import eg.c_2
import eg.e_2
import eg.l_2
import eg.o_2
import eg.q_2
import eg.t_2
import okhttp3.MultipartBody

// 业务 api 服务
interface ApiService {


    /**
     * The value is sent under the key version, whatever the Kotlin parameter is called.
     */
    @o_2("sys/checkVersion")
    @e_2
    suspend fun checkVersion(
        @c_2("version") phone: String? = null
    ): Version

    @o_2("sys/getInfoByInit")
    suspend fun getInfoByInit(
    ): InfoByInit

    @o_2("common/getFilterTextList")
    suspend fun getFilterTextList(
    ): List<String>

    @o_2("common/uploadFiles")
    @l_2
    suspend fun uploadFiles(
        @t_2("type") type: String,
        @q_2 files: List<MultipartBody.Part>
    ): UploadResult

    /**
     * Same endpoint and parameters as uploadFiles, but the result arrives through LiveData instead
     * of by suspending.
     */
    @o_2("common/uploadFiles")
    @l_2
    fun uploadFilesLiveData(
        @t_2("type") type: String,
        @q_2 files: List<MultipartBody.Part>
    ): LiveData<ChannelClient<UploadResult>>

    @o_2("ad/getAdByPoskey")
    @e_2
    suspend fun getAdByPosKey(
        @c_2("posKey") posKey: String
    ): List<Ad>

    @o_2("user/likeOpt")
    @e_2
    suspend fun likeOpt(
        @c_2("user_id_away") userIdAway: String,
        @c_2("type") type: Int
    ): Match

    /**
     * This is not a suspend function, so the result is delivered only through the returned
     * LiveData.
     */
    @o_2("user/complain")
    @e_2
    fun complain(
        @c_2("user_id") userId: String,
        @c_2("type") type: Int
    ): LiveData<ChannelClient<String>>

}
