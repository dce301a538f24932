package app.party.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess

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
