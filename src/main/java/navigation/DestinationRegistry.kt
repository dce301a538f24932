/*
 * Builds a route-to-Destination map from JSON asset files and looks routes up by substring.
 * loadDestinations merges the top-level objects of every .json file in an asset folder into one
 * JSON object and parses it with Gson. findDestination searches destinations, then
 * fallbackDestinations, and callers must assign these before lookups succeed.
 */
package navigation

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.navigation.navigation.Destination
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 目的地注册表
 */
object DestinationRegistry {

    var destinations: HashMap<String, Destination>? = null
    var fallbackDestinations: HashMap<String, Destination>? = null
    val cache = HashMap<String, HashMap<String, Destination>>()
    var starterId = 0

    /**
     * Returns the value of the first key containing url, checking destinations before
     * fallbackDestinations, or null. When several keys match, HashMap iteration order decides
     * which one wins.
     */
    fun findDestination(url: String): Destination? {
        destinations?.let { wrapper ->
            val key = wrapper.keys.find { it.contains(url) }
            key?.let {
                wrapper[it]?.let { found -> return found }
            }
        }
        fallbackDestinations?.let { fallbacks ->
            val key = fallbacks.keys.find { it.contains(url) }
            key?.let {
                return fallbacks[it]
            }
        }
        return null
    }

    fun loadDestinations(
        activity: Context,
        path: String
    ): HashMap<String, Destination>? {
        val builder = StringBuilder()

        // Only names ending in .json are read, in the order assets.list returns them. With no such
        // files the builder stays empty and Gson returns null.
        val paths = activity.assets.list(path)?.filter { it.endsWith(".json") }
        paths?.forEachIndexed { index, file ->
            var stream: InputStream? = null
            var reader: BufferedReader? = null
            var content: StringBuilder? = null
            // 读取失败时保留已读内容, 无论如何都关闭流
            try {
                stream = activity.assets.open("${path}/$file")
                reader = BufferedReader(InputStreamReader(stream))
                content = StringBuilder()
                while (true) {
                    val line = reader.readLine() ?: break
                    content.append(line)
                }
            } catch (e: Exception) {
            } finally {
                stream?.close()
                reader?.close()
            }
            val jsonArray = content.toString()
            val json = if (index > 0) {
                jsonArray.replaceFirst("[{]".toRegex(), ",")
            } else {
                jsonArray
            }
            builder.append(json)
            if (index < paths.size - 1) {
                // Every file but the last is cut from the last closing brace on, and each later
                // file's first brace became a comma, so {"a":1} and {"b":2} join as {"a":1,"b":2}.
                builder.delete(builder.lastIndexOf("}"), builder.length)
            }
        }

        val gson = Gson()
        return gson.fromJson(
            builder.toString(),
            object : TypeToken<HashMap<String, Destination>>() {}.type
        )
    }
}
