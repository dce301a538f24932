package app.party.api

import app.util.createApiService
import holder.MultiHolder

object UserApiHolder {
    val api = createApiService(UserApi::class.java)
    /**
     * client wraps the same api instance, which is created once when this object is first
     * accessed.
     */
    val client = MultiHolder(api)
}
