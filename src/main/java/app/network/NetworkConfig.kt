/*
 * Supplies the Retrofit and OkHttp settings: the base URL, logging level, the JSON converter and
 * the signing interceptor, and returns null for call adapters and proxy.
 */
package app.network

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.garvenix.feature.network.Level
import app.ui2.getResString
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.net.Proxy
import java.util.Objects

class NetworkConfig {

    fun baseUrl(): String {
        // A system property app.baseUrl overrides everything; otherwise the app_flavor string
        // resource picks the host, and only the value "pro" selects the https release host.
        System.getProperty("app.baseUrl")?.let { return it }
        val flavor = getResString(flavorId(Utils.getApp()))
        val isRelease = "pro" == flavor
        return if (isRelease) {
            "https://api.prod.sample.example"
        } else {
            "http://api.local.sample.example"
        }
    }

    fun logLevel(): Level {
        return Level.BODY
    }

    fun callAdapterFactories(): Array<CallAdapter.Factory>? {
        return null
    }

    fun converterFactories(): Array<Converter.Factory> {
        val gson = Gson()
        Objects.requireNonNull(gson, "gson == null")
        return arrayOf(JsonConverterFactory(gson))
    }

    fun interceptors(): Array<Interceptor> {
        return arrayOf(SignatureInterceptor())
    }

    fun proxy(): Proxy? {
        return null
    }

    /**
     * Looks the resource id up by name, so the result is 0 when no such resource exists.
     */
    private fun flavorId(context: Context): Int {
        return context.resources.getIdentifier("app_flavor", "string", context.packageName)
    }
}
