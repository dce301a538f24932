/*
 * Marks a read-only property with no receivers, adding nothing beyond Property0.
 */
package function

import kotlin.reflect.KProperty

interface ReadOnlyProperty0<out V> : Property0<V>, KProperty<V>
