package app.party.api

import app.util.createApiService

object UserApiHolder {
    val api = createApiService(UserApi::class.java)
}
