/*
 * Keeps the last value set in memory instead of a store and accepts every value as valid.
 * dbLiveData replays that held value once, or returns EmptyLiveData.empty() while it is null.
 */
package resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.concurrent.AppExecutors
import app.ui2.EmptyLiveData
import base.BaseResource

abstract class NetOnlyResource<T> : BaseResource<T>(AppExecutors.INSTANCE) {

    private var _value: T? = null

    override fun isValid(value: T?): Boolean = true

    override fun setValue(value: T?) {
        _value = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun dbLiveData(): LiveData<T> {
        return if (_value == null) {
            EmptyLiveData.empty()
        } else {
            liveData<T> { emit(_value as T) }
        }
    }

}
