/*
 * Retrofit asks this factory about each service method; it claims only LiveData return types,
 * insists on ChannelClient<T> inside, and gives Retrofit T as the body type to convert.
 */
package app.http

import androidx.lifecycle.LiveData
import app.network.ChannelClient
import app.network.ErrorResponse
import app.network.ValueResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adapts methods returning LiveData<ChannelClient<T>>: the call starts when the LiveData first
 * becomes active and posts one ValueResponse or ErrorResponse.
 */
class DefaultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories for methods not returning LiveData.
        if (getRawType(returnType) != LiveData::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Anything else inside LiveData, or a raw ChannelClient, fails when Retrofit builds the
        // method. Example: LiveData<ChannelClient<User>> gives responseType User.
        require(getRawType(resultType) == ChannelClient::class.java && resultType is ParameterizedType) {
            "LiveData must hold ChannelClient<T>"
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, resultType))
    }

    private class LiveDataCallAdapter<T>(private val type: Type) : CallAdapter<T, LiveData<ChannelClient<T>>> {

        override fun responseType() = type

        override fun adapt(call: Call<T>): LiveData<ChannelClient<T>> = object : LiveData<ChannelClient<T>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // A LiveData turns active again after all observers leave and one returns; the
                // flag keeps that from enqueuing the same Call twice, which Retrofit refuses.
                if (!started.compareAndSet(false, true)) return
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        // postValue works from whatever thread the callback executor uses; a
                        // non-2xx answer becomes an ErrorResponse with HttpException, and a 2xx
                        // body may still be null.
                        postValue(if (response.isSuccessful) ValueResponse(response.body()) else ErrorResponse(HttpException(response)))
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        postValue(ErrorResponse(t))
                    }
                })
            }
        }
    }
}
