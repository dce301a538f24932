/*
 * Hands every Retrofit response body, whatever its declared type, to a JsonResponseConverter that
 * uses this factory's Gson instance.
 */
package app.network

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class JsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        return JsonResponseConverter<Any>(type, gson)
    }
}
