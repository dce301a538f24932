/*
 * Holds one mutable shared MethodHolder slot, null until assigned, plus an EMPTY holder whose
 * Method fields are all null.
 */
package app.trace

import java.lang.reflect.Method

object MethodCache {
    @JvmField
    var cache: MethodHolder? = null

    @JvmField
    val EMPTY: MethodHolder = MethodHolder(null, null, null)

    class MethodHolder(val lookupMethod: Method?,
                       val fallbackMethod: Method?,
                       val traceMethod: Method?)
}
