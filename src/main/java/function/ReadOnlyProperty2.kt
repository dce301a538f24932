/*
 * Marks a read-only two-receiver property, adding nothing beyond Property2's members.
 */
package function

import kotlin.reflect.KProperty

interface ReadOnlyProperty2<D, E, out V> : Property2<D, E, V>,
    KProperty<V>
