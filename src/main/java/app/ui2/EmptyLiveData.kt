/*
 * Supplies a LiveData whose value starts as null, built only through the static factory.
 */
package app.ui2

import androidx.lifecycle.LiveData

class EmptyLiveData<T>: LiveData<T> {
    private constructor() {
        setValue(null)
    }
    companion object {
        @JvmStatic
        fun <T> empty(): LiveData<T> {
            return EmptyLiveData()
        }
    }
}
