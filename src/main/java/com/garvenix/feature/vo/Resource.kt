package com.garvenix.feature.vo

/**
 * A loaded value with its state: LOADING (data may hold what was there before), SUCCESS, or
 * ERROR with the [error] that ended the load.
 */
data class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val error: Throwable?,
) {
    val message: String?
        get() = error?.message

    companion object {
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

val Resource<*>?.isSuccess: Boolean
    get() = this?.status == Status.SUCCESS

val Resource<*>?.isError: Boolean
    get() = this?.status == Status.ERROR

val Resource<*>?.isLoading: Boolean
    get() = this?.status == Status.LOADING

@JvmName("checkSuccess")
fun Resource<*>?.isSuccess(): Boolean = isSuccess

@JvmName("checkError")
fun Resource<*>?.isError(): Boolean = isError

@JvmName("checkLoading")
fun Resource<*>?.isLoading(): Boolean = isLoading
