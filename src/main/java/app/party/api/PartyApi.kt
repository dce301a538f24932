package app.party.api

import com.lorledor.party.entity.PartyInfo
import com.lorledor.party.entity.ProjectLabel
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The keys fixed in @Field stay unchanged when Kotlin parameters are renamed; for example, userId is
 * sent under "user_id_away".
 */
interface PartyApi {
    @POST("party/projectList")
    suspend fun listProjects() : List<ProjectLabel>

    @FormUrlEncoded
    @POST("party/join")
    suspend fun joinParty(
        @Field("party_id") partyId: String,
        @Field("user_id_away") userId: String,
        @Field("type") type: Int
    ): String

    @FormUrlEncoded
    @POST("party/quit")
    suspend fun quitParty(@Field("party_id") partyId: String, @Field("reason") reason: Int): String

    @FormUrlEncoded
    @POST("party/dissolve")
    suspend fun dissolveParty(
        @Field("party_id") partyId: String,
        @Field("reason") reason: Int
    ): String

    @FormUrlEncoded
    @POST("party/del")
    suspend fun deleteParty(@Field("party_id") partyId: String): String


    @FormUrlEncoded
    @POST("party/listBySelfAll")
    suspend fun listSelfParties(
        @Field("page") page: Int,
        @Field("user_id_away") userId: String
    ): List<PartyInfo>

    @FormUrlEncoded
    @POST("party/list")
    suspend fun listParties(
        @Field("project_id") projectId: String,
        @Field("page") page: Int,
        @Field("type") type: Int,
        @Field("user_id_away") userId: String?
    ): List<PartyInfo>

    @FormUrlEncoded
    @POST("party/getById")
    suspend fun getPartyById(
        @Field("party_id") partyId: String
    ): PartyInfo

    /**
     * The whole PartyInfo is passed via @Body rather than as separate @Field keys, and a PartyInfo is
     * returned.
     */
    @POST("party/create")
    suspend fun createParty(@Body party: PartyInfo) : PartyInfo
}
