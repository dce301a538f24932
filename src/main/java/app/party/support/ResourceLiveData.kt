package app.party.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess
import com.garvenix.feature.vo.Status

/**
 * Runs block on each SUCCESS value as it passes; every value is passed on unchanged.
 */
fun <T> LiveData<Resource<T>>.doOnSuccess(block: (Resource<T>) -> Unit): LiveData<Resource<T>> {
    return map {
        if (it.isSuccess()) {
            block(it)
        }
        it
    }
}

/**
 * Passes every value through block.
 */
fun <T> LiveData<Resource<T>>.transformResource(block: (Resource<T>) -> Resource<T>): LiveData<Resource<T>> {
    return map(block)
}

/**
 * Replaces each LOADING value by block's resource; other values pass on unchanged.
 */
fun <T> LiveData<Resource<T>>.mapLoading(block: (Resource<T>) -> Resource<T>): LiveData<Resource<T>> {
    return map {
        if (it.status == Status.LOADING) block(it) else it
    }
}
