package app.ui.actions

import V0.M_2
import V0.N_2
import V0.O_2
import Xs.J_2
import ku.b_2
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * Behaviour is picked by kind; handler and payload are cast per branch, so a mismatched pair
 * throws ClassCastException.
 */
internal class `DisbursementBranchLambda`(
    private val kind: Int,
    private val handler: Any,
    private val payload: Any
) : Function1<Any, Any?> {

    override fun invoke(value: Any): Any? {
        return when (kind) {
            // Branch 0: passes the index and the list's item at that index to the handler
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val func = handler as Function2<Int, Any?, Any?>
                val idx = (value as Number).toInt()
                // Throws IndexOutOfBoundsException when value falls outside the list.
                val item = (payload as List<Any?>)[idx]
                func.invoke(idx, item)
            }
            // Branch 1: under the lock, stores the result for the key when it allows it,
            // otherwise removes the key.
            1 -> {
                val compoundMenu = value as O_2
                val target = handler as N_2
                val key = target.a
                val pagerSlot = payload as M_2
                // The check and the write or removal happen under one lock on target.a, so they
                // cannot interleave with other holders of it.
                synchronized(key) {
                    if (compoundMenu.b()) {
                        target.b.b(pagerSlot, compoundMenu)
                    } else {
                        target.b.c(pagerSlot)
                    }
                }
                Unit
            }
            // Branch 2: builds a new state from the view's value and whether the status is LOADING
            else -> {
                val state = value as b_2
                // Any status other than LOADING gives false.
                val showLoading = (handler as J_2) == J_2.LOADING
                val cfg = (payload as ConversationScreenView).a
                val orderSlot = cfg.z
                b_2(orderSlot.a.a, showLoading)
            }
        }
    }
}
