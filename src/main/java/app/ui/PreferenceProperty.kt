package app.ui

import com.blankj.utilcode.util.SPUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's preferences under [key]; it reads [default] until written. Writes
 * are committed at once unless [commit] is false, when they are applied in the background.
 */
class PreferenceProperty<T>(
    private val key: String,
    private val default: T,
    private val commit: Boolean = true
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val store = SPUtils.getInstance()
        return when (default) {
            is Boolean -> store.getBoolean(key, default)
            is Long -> store.getLong(key, default)
            is Int -> store.getInt(key, default)
            is Float -> store.getFloat(key, default)
            else -> store.getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val store = SPUtils.getInstance()
        when (value) {
            is Boolean -> store.put(key, value, commit)
            is Long -> store.put(key, value, commit)
            is Int -> store.put(key, value, commit)
            is Float -> store.put(key, value, commit)
            else -> store.put(key, value as String?, commit)
        }
    }
}
