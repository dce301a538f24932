/*
 * Runs a setup block on an EmptyBuilder only in its two empty states, returning the builder for
 * chaining.
 */
@file:JvmName("IPartyExportKt")
@file:JvmMultifileClass

package app.party.support

import com.dordavex.emptyview.EmptyBuilder
import com.dordavex.emptyview.EmptyState

internal fun EmptyBuilder.whenEmpty(block: EmptyBuilder.() -> Unit): EmptyBuilder {
    if (state == EmptyState.EMPTY_DATA || state == EmptyState.EMPTY_SERVICE) {
        block.invoke(this)
    }
    return this
}
