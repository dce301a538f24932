package function

import kotlin.reflect.KProperty

/**
 * Callable with two receivers, D then E, to read the value.
 */
interface Property2<D, E, out V> : KProperty<V>, (D, E) -> V {

    /** A type-specific lambda for reading the value. */
    override val getter: Getter2<D, E, V>

    /** A type-specific interface for reading the value. */
    interface Getter2<D, E, out V> : KProperty.Getter<V>, (D, E) -> V
}
