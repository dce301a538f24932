package function

import kotlin.reflect.KProperty

/**
 * Also usable as () -> V, a no-argument function yielding the value.
 */
interface Property0<out V> : KProperty<V>, () -> V {

    /** Returns the getter of this property. */
    override val getter: Getter0<V>

    /** Returns the value of this property. */
    fun get(): V

    interface Getter0<out V> : KProperty.Getter<V>, () -> V
}
