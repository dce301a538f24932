@file:JvmName("IPartyExportKt")
@file:JvmMultifileClass

package app.party.support

import com.chad.library.adapter.base.BaseQuickAdapter

fun <T> BaseQuickAdapter<T, *>.callAdapterMethod(method: String, any: Any?, clazz: Class<*>) {
    try {
        javaClass.getMethod(method, clazz).apply { isAccessible = true }.invoke(this, any)
    } catch (e: Exception) {
    }
}
