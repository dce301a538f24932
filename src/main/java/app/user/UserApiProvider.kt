package app.user

import app.util.createApiService

object UserApiProvider {
    /**
     * The service is created once, on first access to this object.
     */
    val api: UserApi = createApiService(UserApi::class.java)
}
