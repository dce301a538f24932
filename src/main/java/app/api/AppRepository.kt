/*
 * Builds the ApiService once, on first access, and shares a CommonRepository built on it.
 */
package app.api

import app.util.createApi
import com.lorledor.common.api.CommonRepository

object AppRepository {

    private val apiService = createApi(ApiService::class.java)
    val repository = CommonRepository(apiService)

}
