package report

import androidx.lifecycle.Observer
import app.api.ApiService
import app.network.ChannelClient
import app.network.ErrorResponse
import app.network.ValueResponse
import app.util.createApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Reports a user through the app's API (ApiService.complain: user/complain with the report's type).
 */
object ComplaintReporter {

    val service: ApiService = createApi(ApiService::class.java)
}

/** Sends the complaint and waits for the server's answer; a failed call throws its error. */
suspend fun ApiService.report(userId: String, type: Int): String? = withContext(Dispatchers.Main) {
    val answer = complain(userId, type)
    suspendCancellableCoroutine { continuation ->
        answer.observeForever(object : Observer<ChannelClient<String>> {
            override fun onChanged(value: ChannelClient<String>) {
                answer.removeObserver(this)
                when (value) {
                    is ValueResponse -> continuation.resume(value.value)
                    is ErrorResponse -> continuation.resumeWithException(value.error)
                }
            }
        })
    }
}
