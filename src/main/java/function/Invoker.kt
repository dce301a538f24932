/*
 * Declares a callable that accepts any number of nullable arguments and returns R.
 */
package function

interface Invoker<out R> {
    operator fun invoke(vararg args: Any?): R
}
