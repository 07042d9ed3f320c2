/*
 * Starts constraint tracking for a WorkSpec in its own coroutine on the given dispatcher.
 */
package app.work.constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

val delayMillis = 1000L

fun ConstraintsTracker.trackConstraints(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsListener,
): Job {
    // The returned SupervisorJob is the launched coroutine's parent, so cancelling it stops
    // collection and the listener gets no further updates.
    val job = SupervisorJob()
    CoroutineScope(job + dispatcher).launch {
        ConstraintsListenJob(this@trackConstraints, spec, listener).run()
    }
    return job
}
