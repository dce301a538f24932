/*
 * Shared u_2 markers for lock outcomes and lock states, plus EmptyValue wrappers around LOCKED and
 * UNLOCKED.
 */
package sync

import if_.u_2

object LockStates {
    @JvmField
    val LOCK_FAIL = u_2("LOCK_FAIL")
    @JvmField
    val UNLOCK_FAIL = u_2("UNLOCK_FAIL")
    @JvmField
    val LOCK_SUCCESS = u_2("SELECT_SUCCESS")
    @JvmField
    val LOCKED = u_2("LOCKED")
    @JvmField
    val UNLOCKED = u_2("UNLOCKED")
    @JvmField
    val LOCKED_EMPTY = EmptyValue(LOCKED)
    @JvmField
    val UNLOCKED_EMPTY = EmptyValue(UNLOCKED)
}
