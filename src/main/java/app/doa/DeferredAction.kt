package app.doa

import androidx.compose.foundation.lazy.LazyListState
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import java.util.UUID

/**
 * Runs one of several deferred actions chosen by [caseIndex]: the scroll progress of a page,
 * the merged default type qualifiers of a resolver context, or cancelling a work by its id.
 */
class DeferredAction(private val caseIndex: Int, private val target: Any?, private val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // A target or argument of the wrong type for caseIndex throws ClassCastException.
            0 -> when (target as PageType) {
                PageType.Home -> scrollProgress(argument as LazyListState)

                // These pages report full progress without reading the list state, so argument is
                // never cast here.
                PageType.Donation, PageType.Product -> 1.0f
                PageType.Islamic -> scrollProgress(argument as LazyListState)
            }
            1 -> {
                val annotations = (argument as yp.g_2).k()
                val context = target as Kp.g_2
                context.a.q.b(context.d.value as Hp.A_2?, annotations)
            }
            else -> {
                val workManager = target as WorkManagerImpl
                val workDatabase = workManager.workDatabase
                workDatabase.runInTransaction(j3.b_2(workManager, argument as UUID))
                // This runs after the transaction returns. Returning Unit keeps the result
                // non-null.
                Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                Unit
            }
        }
    }
}
