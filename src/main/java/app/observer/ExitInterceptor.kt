/*
 * Declares one boolean query, shouldIntercept, for implementers to answer.
 */
package app.observer

interface ExitInterceptor {

    fun shouldIntercept(): Boolean
}
