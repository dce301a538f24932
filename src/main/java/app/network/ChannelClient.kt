package app.network

/**
 * What a LiveData-returning Retrofit method emits (see DefaultCallAdapterFactory): the decoded
 * value, or the error that ended the call.
 */
sealed class ChannelClient<T>

class ValueResponse<T>(val value: T?) : ChannelClient<T>()

class ErrorResponse<T>(val error: Throwable) : ChannelClient<T>()
