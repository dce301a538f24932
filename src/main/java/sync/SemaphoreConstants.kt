/*
 * Shared u_2 markers for semaphore cell states, plus two settings read through b_2.t. These are
 * keyed by the kotlinx.coroutines.semaphore property names, with 100 and 16 passed alongside.
 */
package sync

import if_.u_2
import je.b_2

internal object SemaphoreConstants {
    @JvmField
    val maxSpinCycles = b_2.t("kotlinx.coroutines.semaphore.maxSpinCycles", 100)
    @JvmField
    val PERMIT = u_2("PERMIT")
    @JvmField
    val TAKEN = u_2("TAKEN")
    @JvmField
    val BROKEN = u_2("BROKEN")
    @JvmField
    val CANCELLED = u_2("CANCELLED")
    @JvmField
    val segmentSize = b_2.t("kotlinx.coroutines.semaphore.segmentSize", 16)
}
