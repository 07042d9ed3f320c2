/*
 * Connects a tracker's constraint-state flow to a listener. Every emitted state is passed on
 * together with the WorkSpec being tracked.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

internal class ConstraintsListenJob(
    private val tracker: ConstraintsTracker,
    private val spec: WorkSpec,
    private val listener: ConstraintsListener,
) {

    /**
     * Suspends while the tracker's flow is collected and returns only when that flow completes or
     * the coroutine is cancelled.
     */
    suspend fun run() {
        tracker.track(spec)
            .collect(ConstraintsCollector(listener, spec))
    }

    private class ConstraintsCollector(
        private val listener: ConstraintsListener,
        private val spec: WorkSpec,
    ) : FlowCollector<ConstraintState> {
        override suspend fun emit(value: ConstraintState) {
            listener.onConstraintsStateChanged(spec, value)
        }
    }
}
