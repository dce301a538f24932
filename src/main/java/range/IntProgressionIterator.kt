/*
 * Steps an int progression from first toward last by step, returning last exactly once.
 */
package range

import java.util.NoSuchElementException

internal class IntProgressionIterator(
    first: Int,
    val last: Int,
    val step: Int
) : IntIterator() {

    /**
     * Starts empty when first lies beyond last in step's direction; first 5, last 1, step 1 yields
     * nothing. Relies on repeated steps landing exactly on last.
     */
    var hasNext = if (step > 0) first <= last else first >= last
    var next = if (hasNext) first else last

    override fun nextInt(): Int {
        val value = next
        // The last element is returned once, then the iterator is exhausted
        if (value == last) {
            if (!hasNext) {
                throw NoSuchElementException()
            }
            hasNext = false
        } else {
            next = value + step
        }

        return value
    }

    override fun hasNext(): Boolean = hasNext
}
