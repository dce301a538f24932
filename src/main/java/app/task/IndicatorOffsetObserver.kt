/*
 * Float delegate whose setter invalidates indicatorView only when an assignment changes the value.
 * Inside afterChange, oldValue is the parameter, which shadows the constructor property.
 */
package app.task

import com.lorledor.common.view.SimpleIndicatorView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IndicatorOffsetObserver(
    val oldValue: Float,
    initialValue: Float,
    val indicatorView: SimpleIndicatorView
) :
    ObservableProperty<Float>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        if (newValue != oldValue) {
            indicatorView.invalidate()
        }
    }
}
