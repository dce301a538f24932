package sync

/**
 * A single value holder.
 */
class EmptyValue(val value: Any?) {
    /**
     * The printed form marks the value as wrapped, so it reads differently from the bare value.
     */
    override fun toString(): String = "Empty[$value]"
}
