package event

import androidx.lifecycle.MutableLiveData

/**
 * App-wide events for MainActivity to handle. Nothing in the app posts one yet.
 */
object AppEvents {
    val eventLiveData = MutableLiveData<Any?>()
}
