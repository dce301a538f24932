/*
 * Holds one mutable span count, starting at 1, exposed to Java as a field.
 */
package app.decoration

class SpanConfig {

    // 默认为一
    @JvmField
    internal var spanCount = 1

}
