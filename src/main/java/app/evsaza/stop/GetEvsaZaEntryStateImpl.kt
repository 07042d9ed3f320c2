/*
 * Decides whether the auto donation entry is shown. The schedule status use case runs on the IO
 * dispatcher with a null parameter, and its result maps to SHOW_ENTRY when ACTIVE or HIDE_ENTRY
 * when INACTIVE.
 */
package app.evsaza.stop

import app.donation2.DonationStreakResult
import app.lifecycle.callbacks.EnumResolver
import evsaza.entry.EvsaZaEntryState
import evsaza.usecase.GetScheduleStatusUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Resolves whether the auto donation entry is shown, depending on whether an active schedule exists.
 */
class GetEvsaZaEntryStateImpl constructor(
    private val checkIsHaveActiveSchedule: GetScheduleStatusUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : EnumResolver {

    override suspend fun resolve(): EvsaZaEntryState {
        return withContext(ioDispatcher) {
            checkIsHaveActiveSchedule.executeSuspend(null)
        }.let { donationStreakResult ->
            when (donationStreakResult) {
                DonationStreakResult.ACTIVE -> EvsaZaEntryState.SHOW_ENTRY
                DonationStreakResult.INACTIVE -> EvsaZaEntryState.HIDE_ENTRY
            }
        }
    }

}
