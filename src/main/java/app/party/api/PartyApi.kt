package app.party.api

import com.lorledor.party.entity.PartyInfo
import com.lorledor.party.entity.ProjectLabel
import eg.a_2
import eg.c_2
import eg.e_2
import eg.o_2

/**
 * The keys fixed in c_2 stay unchanged when Kotlin parameters are renamed; for example, userId is
 * sent under "user_id_away".
 */
interface PartyApi {
    @o_2("party/projectList")
    suspend fun listProjects() : List<ProjectLabel>

    @e_2
    @o_2("party/join")
    suspend fun joinParty(
        @c_2("party_id") partyId: String,
        @c_2("user_id_away") userId: String,
        @c_2("type") type: Int
    ): String

    @e_2
    @o_2("party/quit")
    suspend fun quitParty(@c_2("party_id") partyId: String, @c_2("reason") reason: Int): String

    @e_2
    @o_2("party/dissolve")
    suspend fun dissolveParty(
        @c_2("party_id") partyId: String,
        @c_2("reason") reason: Int
    ): String

    @e_2
    @o_2("party/del")
    suspend fun deleteParty(@c_2("party_id") partyId: String): String


    @e_2
    @o_2("party/listBySelfAll")
    suspend fun listSelfParties(
        @c_2("page") page: Int,
        @c_2("user_id_away") userId: String
    ): List<PartyInfo>

    @e_2
    @o_2("party/list")
    suspend fun listParties(
        @c_2("project_id") projectId: String,
        @c_2("page") page: Int,
        @c_2("type") type: Int,
        @c_2("user_id_away") userId: String
    ): List<PartyInfo>

    @e_2
    @o_2("party/getById")
    suspend fun getPartyById(
        @c_2("party_id") partyId: String
    ): PartyInfo

    /**
     * The whole PartyInfo is passed via a_2 rather than as separate c_2 keys, and a PartyInfo is
     * returned.
     */
    @o_2("party/create")
    suspend fun createParty(@a_2 party: PartyInfo) : PartyInfo
}
