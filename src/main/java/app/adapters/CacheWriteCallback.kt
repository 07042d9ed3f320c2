/*
 * Bridges callback interfaces: a starts work on an executor with a shared cancellation flag, and g
 * writes every map entry to a store.
 */
package app.adapters

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class CacheWriteCallback(private val executor: Any, private val function: Any) :
    N5.b_2.a_2<Any?>, k1.b_2.c_2<Any?> {

    override fun a(context: k1.b_2.a_2<Any?>): Any? {
        val isCancelled = AtomicBoolean(false)
        // The listener and the queued task get the same AtomicBoolean, so a change made through
        // one is seen by the other.
        val listener = Z2.L_2(isCancelled, 0)

        // If context.c is null, no listener is registered, but the task is still queued.
        context.c?.b(listener, Z2.i_2.INSTANCE)

        (executor as Executor).execute(
            Z2.M_2(isCancelled, context, function as Function0<*>, 0)
        )

        // Returns at once without waiting for the task to run.
        return Unit
    }

    override fun g(): Any? {
        val store = executor as L5.p_2

        // Each value is widened to Long; an empty map makes no calls.
        for ((key, value) in (function as Map<String, Int>).entries) {
            store.i.e(
                value.toLong(),
                I5.c_2.a_2.INVALID_PAYLOD,
                key
            )
        }
        return null
    }
}
