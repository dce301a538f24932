/*
 * One DynamicRepository, built on first access to the object, wraps the posts API;
 * requestDynamicStatus sends a post's new status and returns the call as LiveData of a Resource.
 */
package repository

import androidx.lifecycle.LiveData
import app.util.createApi
import com.garvenix.feature.vo.Resource
import feed.DynamicApi
import resource.toLiveData

/**
 * The posts module's server calls, made once on first access.
 */
object RepositoryHolder {

    val repository = DynamicRepository(createApi(DynamicApi::class.java))

    class DynamicRepository(val payload: DynamicApi) {

        fun requestDynamicStatus(dynamicId: String, status: Int): LiveData<Resource<String>> =
            payload.changeStatus(dynamicId, status).toLiveData()
    }
}
