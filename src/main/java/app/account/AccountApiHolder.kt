package app.account

import app.util.createApiService
import holder.MultiHolder

object AccountApiHolder {

    /**
     * Built once, on first access to this object, then shared.
     */
    val accountApi = createApiService(AccountApi::class.java)

    val limiter = MultiHolder(8)

}
