package app.delegate

import kotlin.reflect.KProperty

/**
 * This holds one value; every write, even of an equal value, calls afterChange exactly once.
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    /**
     * The callback which is called after the [property] value is changed.
     *
     * @param property the descriptor for the property being changed.
     * @param oldValue the value of the property before the change.
     * @param newValue the new value of the property.
     */
    protected abstract fun afterChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    )

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        newValue: V
    ) {
        val oldValue = value
        value = newValue
        // The new value is stored first, so reads inside afterChange already return newValue.
        afterChange(property, oldValue, newValue)
    }
}
