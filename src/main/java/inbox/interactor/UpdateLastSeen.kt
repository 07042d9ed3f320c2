/*
 * Passes the current time from the time provider to the repository's scheduleTimeout; the Unit
 * parameter is ignored.
 */
package inbox.interactor

import app.clock2.TimeProvider
import app.common.usecase.SuspendInvoker
import app.sync.SyncRepository

class UpdateLastSeen(
        private val inboxRepository: SyncRepository,
        private val timeProvider: TimeProvider,
    ) : SuspendInvoker<Unit, Unit>() {

        override suspend fun execute(params: Unit?) {
            // The time is read on each call, not when the object is constructed.
            inboxRepository.scheduleTimeout(timeProvider.now())
        }
    }
