/*
 * Holds one shared integer constant, DEFAULT_VALUE, which is zero.
 */
package navigation

internal object NavigationConstants {
    const val DEFAULT_VALUE = 0
}
