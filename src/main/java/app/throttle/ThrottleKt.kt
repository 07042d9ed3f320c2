/*
 * Adds a throttle to Flow that keeps the first value in each time window, and a list copy helper
 * that swaps in one DisplayItem at a given index.
 */
package app.throttle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.doa.DisplayItem

fun <T> Flow<T>.throttleFirst(
    throttleMillis: Long
): Flow<T> = flow {
    var lastEmitTime = 0L

    this@throttleFirst.collect { value ->
        val now = System.currentTimeMillis()

        // Only emitted values reset the window, and the check is strict: with throttleMillis 500
        // and an emit at 1000, a value at 1500 is dropped and one at 1501 passes.
        if (now - lastEmitTime > throttleMillis) {
            lastEmitTime = now
            emit(value)
        }
    }
}

internal fun Iterable<Any?>.replaceAt(index: Int, element: DisplayItem): ArrayList<Any?> {
    // An out-of-range index returns an unchanged copy.
    return mapIndexedTo(ArrayList(if (this is Collection<*>) size else 10)) { i, item -> if(i == index) element else item }
}
