// Part of the IM SDK stand-in: scrambled SDK names the app's Kotlin code calls for classes the stand-in or the
// tree holds under another name.
package io.rong.imlib

import io.rong.imlib.model.Message

/** Insert results (a stored message) for an app callback: the tree's SendMessageCallbackAdapter. */
typealias y3_2 = SendMessageCallbackAdapter
typealias x3_2 = SendMessageCallbackAdapter

/** Results of setting a sent or received status, for an app callback. */
typealias w3_2 = t3_2<Boolean>
typealias v3_2 = t3_2<Boolean>

/** A page of history, for an app callback. */
typealias r3_2 = t3_2<List<Message>>

/** The report of one send, for an app SendCallback. */
typealias a4_2 = z3_2
typealias c4_2 = z3_2
typealias d4_2 = z3_2
