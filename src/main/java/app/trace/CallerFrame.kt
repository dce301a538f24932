/*
 * Chains stack trace elements through callerFrame, with null ending the chain.
 */
package app.trace

interface CallerFrame {
    val callerFrame: CallerFrame?
    val stackTraceElement: StackTraceElement
}
