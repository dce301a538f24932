/*
 * Builds one UserApi through createApi when the object is first accessed and shares it.
 */
package app.user

import app.util.createApi

object UserApiProvider {
    val api: UserApi = createApi(UserApi::class.java)
}
