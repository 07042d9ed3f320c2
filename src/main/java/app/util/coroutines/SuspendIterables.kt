package app.util.coroutines

import kotlinx.coroutines.delay

/**
 * Contains coroutine-compatible iteration helpers.
 */
object SuspendIterables {

    /**
     * Apply [action] to each element of this list, iterating first in one direction (using hasNext and next), and then
     * in the opposite direction (using hasPrevious and previous), for as long as elements remain. Waits [intervalMs]
     * before each element.
     */
    suspend fun <T> forEachSuspend(iterator: ListIterator<T>, intervalMs: Long, action: (T) -> Unit) {
        // Returns at once for an empty list; otherwise it never ends, so only cancellation thrown
        // from delay stops it.
        while (iterator.hasNext() || iterator.hasPrevious()) {
            while (iterator.hasNext()) {
                delay(intervalMs)
                action(iterator.next())
            }
            // previous() first returns the element next() just gave, so the ends repeat: [a,b,c]
            // gives a,b,c,c,b,a,a,b…
            while (iterator.hasPrevious()) {
                delay(intervalMs)
                action(iterator.previous())
            }
        }
    }

}
