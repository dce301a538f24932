package app.party.support

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Calls the adapter's one-argument method by name; a missing method or a failing call is ignored.
 * (Split out of the merged IPartyExportKt for the list code that uses it.)
 */
fun <T> BaseQuickAdapter<T, *>.callAdapterMethod(method: String, any: Any?, clazz: Class<*>) {
    try {
        javaClass.getMethod(method, clazz).apply { isAccessible = true }.invoke(this, any)
    } catch (e: Exception) {
    }
}
