/*
 * The object creates one UserApi through createApi on first access and shares it as api.
 */
package app.party.api

import app.util.createApi

object UserApiHolder {
    val api = createApi(UserApi::class.java)
}
