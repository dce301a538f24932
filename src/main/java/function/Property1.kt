package function

import kotlin.reflect.KProperty

/**
 * Extends (T) -> V, so it can be called with the receiver.
 */
public interface Property1<T, V> : KProperty<V>, (T) -> V {

    /** A type-specific lambda for reading the value. */
    override val getter: Getter1<T, V>

    /** A type-specific interface for reading the value. */
    interface Getter1<T, V> : KProperty.Getter<V>, (T) -> V
}
