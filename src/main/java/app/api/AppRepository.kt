package app.api

import app.util.createApiService
import com.lorledor.common.api.CommonRepository

object AppRepository {

    private val apiService = createApiService(ApiService::class.java)
    /**
     * The repository wraps the single service instance created for this object.
     */
    val repository = CommonRepository(apiService)

}
