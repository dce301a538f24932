package app.party.api

/**
 * It declares no members beyond the PartyApi it holds.
 */
class PartyRepository(val api: PartyApi){


}
