package app.party.api

/**
 * It declares no members beyond the PartyApi it holds.
 */
class PartyRepository(private val api: PartyApi){


}
