/*
 * Runs every callback registered under a key, in chain order, and holds back any failure until all
 * of them have run.
 */
package app.events

import Hq.c0_2
import Jo.c_2
import Mq.n_2
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

@OptIn(InternalCoroutinesApi::class)
class EventBus {
    val handlers = c_2<MethodSignatures, n_2>()

    fun raise(definition: MethodSignatures) {
        var error: Throwable? = null

        handlers.a(definition)?.let { v: n_2 ->
            var queued = v.next as LockFreeLinkedListNode

            // The chain is circular, so the walk ends on returning to the starting node; nodes
            // that are not EventHandler are skipped.
            while (queued != v) {
                if (queued is EventHandler) {
                    try {
                        // Each registration runs its own handler
                        queued.handler()
                    } catch (err: Throwable) {
                        // addSuppressed returns Unit, so the elvis branch runs only for the first
                        // failure, which is rethrown with the later ones attached.
                        error?.addSuppressed(err) ?: run {
                            error = err
                        }
                    }
                }
                queued = queued.nextNode
            }
        }

        error?.let { err -> throw err }
    }

    class EventHandler(val handler: () -> Unit) : LockFreeLinkedListNode(), c0_2
}
