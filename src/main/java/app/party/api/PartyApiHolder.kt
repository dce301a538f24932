/*
 * The object builds PartyApi through createApi once, on first access, and shares it wrapped in one
 * PartyRepository.
 */
package app.party.api

import app.util.createApi

object PartyApiHolder {
    private val api = createApi(PartyApi::class.java)
    val repository = PartyRepository(api)
}
