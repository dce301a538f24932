package app.user

import app.util.createApi
import holder.MultiHolder

object UserApiProvider {
    /**
     * The service is created once, on first access to this object.
     */
    val api = MultiHolder(createApi(UserApi::class.java))
}
