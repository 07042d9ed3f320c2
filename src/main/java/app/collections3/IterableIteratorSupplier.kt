/*
 * Adapts an iterable into a function that yields a fresh iterator on each call.
 */
package app.collections3

import kotlin.jvm.functions.Function0

private class IterableIteratorSupplier(val iterable: Iterable<Any>) : Function0<Iterator<Any>> {
    override fun invoke(): Iterator<Any> = iterable.iterator()
}
