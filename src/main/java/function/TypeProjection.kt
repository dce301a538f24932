/*
 * Pairs an optional variance with an optional type, printing, comparing and hashing them the way
 * Kotlin writes type arguments, where a null variance stands for a star projection.
 */
package function

import kotlin.reflect.KType
import kotlin.reflect.KVariance

class TypeProjection(
    val variance: KVariance?,
    val type: KType?
) {
    /**
     * A null variance prints "*" whatever the type holds; variance OUT with type T prints "out T".
     */
    override fun toString() =
        when (variance) {
            null -> "*"
            KVariance.INVARIANT -> type.toString()
            KVariance.IN -> "in $type"
            KVariance.OUT -> "out $type"
        }

    override fun equals(other: Any?) =
        this === other || other is TypeProjection && variance == other.variance && type == other.type

    override fun hashCode() = (variance?.hashCode() ?: 0) * 31 + (type?.hashCode() ?: 0)

    companion object {
        init {
            // Star projection instance
            TypeProjection(null, null)
        }
    }
}
