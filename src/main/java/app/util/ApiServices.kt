package app.util

import app.http.DefaultCallAdapterFactory
import app.network.NetworkConfig
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun <T> createApiService(service: Class<T>): T {
    val networkConfig = NetworkConfig()
    val loggingInterceptor = HttpLoggingInterceptor()
    networkConfig.logLevel()
    // BODY logs headers and full request and response bodies for every call.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.valueOf("BODY")
    // 100 MB 缓存
    val cache = Cache(File(Utils.getApp().cacheDir, "cache"), 104857600L)
    val clientBuilder = OkHttpClient.Builder()
    clientBuilder.connectTimeout(15L, TimeUnit.SECONDS)
    clientBuilder.writeTimeout(15L, TimeUnit.SECONDS)
    clientBuilder.readTimeout(15L, TimeUnit.SECONDS)
    // Keeps up to 32 idle connections, each closed after 5 idle minutes.
    clientBuilder.connectionPool(ConnectionPool(32, 5L, TimeUnit.MINUTES))
    // Interceptors from the config are added before the logging one, so the logged request already
    // carries their changes.
    for (interceptor in networkConfig.interceptors()) {
        clientBuilder.addInterceptor(interceptor)
    }
    networkConfig.interceptors()
    clientBuilder.addInterceptor(loggingInterceptor)
    clientBuilder.cache(cache)
    val client = clientBuilder.build()

    val retrofitBuilder = Retrofit.Builder()
            .client(client)
            .baseUrl(networkConfig.baseUrl())
    // Retrofit uses the first converter that accepts a type, so the config's factories take
    // priority and the Gson factory added last acts as the fallback.
    for (factory in networkConfig.converterFactories()) {
        retrofitBuilder.addConverterFactory(factory)
    }
    networkConfig.callAdapterFactories()
    retrofitBuilder.addCallAdapterFactory(DefaultCallAdapterFactory())
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
    return retrofitBuilder.build().create(service)
}

inline fun <reified T> createApiService(): T = createApiService(T::class.java)
