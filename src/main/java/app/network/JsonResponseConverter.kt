/*
 * Turns a raw JSON body into the type a Retrofit method declares. A top-level value that is not an
 * object fails at once. An ApiResponse target receives the whole envelope, while any other target
 * needs code 0 and receives only its data field.
 */
package app.network

import com.google.gson.Gson
import com.lorledor.common.network.ServicesException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Converter
import app.party.support.resolveSpec

class JsonResponseConverter<T : Any>(
    private val type: Type,
    private val gson: Gson
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        val json = value.string()
        val object_ = JSONTokener(json).nextValue()
        if (object_ !is JSONObject) {
            throw ServicesException(500, "response error, response value = $json")
        } else {
            val data: String
            // Here the whole envelope is decoded, error codes included, so the caller must check
            // errorCode itself; for a String payload, data {"a":1} reaches Gson as the text
            // "{\"a\":1}".
            if ((type as? ParameterizedType)?.rawType === ApiResponse::class.java) {
                val actualType = (type as ParameterizedType).actualTypeArguments[0]
                if (actualType == String::class.java) {
                    // Turns data into its text form before Gson decodes it as a String.
                    object_.put("data", object_.opt("data")?.takeIf { it != JSONObject.NULL }?.toString())
                }
                data = object_.toString()
            } else {
                // A missing code reads as -1 and fails like any non-zero code, e.g.
                // {"code":2,"msg":"m"} throws with code 2 and message m.
                val code = object_.optInt("code", -1)
                if (code != 0) {
                    throw ServicesException(
                        code,
                        object_.optString("msg"),
                        object_.optString("data") ?: "网络异常"
                    ).also {
                        if (it.code == 4443) resolveSpec<String?>("NET_ERROR_TOKEN").post(it.message)
                    }
                }
                // Only the payload goes on, e.g. {"code":0,"data":"x"} yields "x" when the
                // declared type is String.
                data = object_.optString("data")
            }
            val convert: T?
            convert = if (type !== String::class.java) {
                gson.fromJson(data, type) ?: null
            } else data as? T
            return convert as T
        }
    }

}
