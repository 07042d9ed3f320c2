/*
 * Polls without end, every 1.5 seconds, for the state the prayer widget should show, and sends
 * each result down a channel flow. Each round checks login first. For a logged-in user it then
 * queries location, wallet balance and insurance membership in turn, and folds the three results
 * into one PrayerState.
 */
package app.usecase

import app.common.usecase.SuspendInvoker
import app.home.widgetstate.PrayerState
import app.insurance.repository.InsuranceRepository
import app.insurance2.GetInsuranceMembershipStatusFailed
import app.network.result.ApiState
import app.quran.repository.PrayLocationRepository
import app.user.repository.AuthenticationRepository
import app.wallet.GetWalletOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetPrayWidgetState(
    private val authRepository: AuthenticationRepository,
    private val prayTimeRepository: PrayLocationRepository,
    private val getWalletBalance: GetWalletOptions,
    private val insuranceRepository: InsuranceRepository
) : SuspendInvoker<Unit, Flow<PrayerState>>() {

    override suspend fun execute(params: Unit?): Flow<PrayerState> {
        return channelFlow {
            while (true) {
                when {
                    authRepository.isLoggedIn() -> {
                        val location = prayTimeRepository.getCurrentLocation()
                        val getBalanceFailed = getWalletBalance.execute(null)
                            .let { response ->
                                response is ApiState.ErrorState
                            }
                        val membershipStatus = insuranceRepository.getMembershipConfig()
                            .let { membershipConfig ->
                                membershipConfig is GetInsuranceMembershipStatusFailed
                            }
                        when {
                            // Error is chosen only when all three lookups fail or come back empty.
                            // For example, a failed wallet call with a null location but a good
                            // membership config still falls through to MissingLocationState.
                            getBalanceFailed && membershipStatus && location == null -> {
                                send(PrayerState.ErrorState.INSTANCE)
                            }

                            // A known location wins even if the wallet and membership calls both
                            // failed.
                            location != null -> send(PrayerState.PrayTimeState.INSTANCE)
                            else -> send(PrayerState.MissingLocationState.INSTANCE)
                        }
                    }

                    else -> {
                        send(PrayerState.NotLoggedInState.INSTANCE)
                    }
                }
                // The loop has no exit of its own; it stops only when the collector cancels, which
                // the cancellable delay honours.
                delay(1500)
            }

        }
    }
}
