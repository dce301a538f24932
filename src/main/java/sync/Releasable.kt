/*
 * A one-method contract whose implementers free what they hold when release is called.
 */
package sync

interface Releasable {
    fun release()
}
