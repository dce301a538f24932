package app.user

import app.util.createApiService
import holder.MultiHolder

object UserApiProvider {
    /**
     * The service is created once, on first access to this object.
     */
    val api = MultiHolder(createApiService(UserApi::class.java))
}
