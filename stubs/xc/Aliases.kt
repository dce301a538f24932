// Part of the IM SDK stand-in: scrambled SDK names the app's Kotlin code calls for tree classes.
package xc

/** The result callback of setting a sent status, which drops both outcomes. */
typealias x0_2 = app.messaging.IgnoreResultCallback

/** The task that stores an outgoing message before it is sent. */
typealias y0_2 = app.messaging.InsertOutgoingMessageTask
