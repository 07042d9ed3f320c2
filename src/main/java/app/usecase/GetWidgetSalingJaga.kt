/*
 * Turns the repository's membership config into a widget SubscriptionState flow: it emits a
 * loading state first, then one final state mapped from the result, with the repository call run
 * on ioDispatcher. A failed lookup and any unrecognized result type both map to the error state.
 */
package app.usecase

import app.common.usecase.SuspendInvoker
import app.home.widgetstate.SubscriptionState
import app.insurance.repository.InsuranceRepository
import app.insurance2.GetInsuranceMembershipStatusFailed
import app.insurance2.InsuranceMembershipStatus
import app.insurance2.MembershipStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetWidgetSalingJaga(
    val insuranceRepository: InsuranceRepository,
    val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<Unit, Flow<SubscriptionState>>() {

    override suspend fun execute(param: Unit?): Flow<SubscriptionState> {
        // The flow is cold: the repository is called each time the returned flow is collected, not
        // when execute returns.
        val flow = flow<SubscriptionState> {
            emit(SubscriptionState.LoadingSubscription.INSTANCE)
            val subscriptionState = when (val result = insuranceRepository.getMembershipConfig()) {
                is GetInsuranceMembershipStatusFailed -> SubscriptionState.ErrorSubscription.INSTANCE
                is InsuranceMembershipStatus -> {
                    when (result.status) {
                        MembershipStatus.MEMBERSHIP_EXPIRED -> SubscriptionState.ExpiredSubscription.INSTANCE
                        // Two distinct statuses both show as inactive.
                        MembershipStatus.MEMBERSHIP_INACTIVE, MembershipStatus.INACTIVE -> SubscriptionState.InactiveSubscription.INSTANCE
                        MembershipStatus.MEMBERSHIP_AUTO_END -> SubscriptionState.AutoEndSubscription.INSTANCE
                        MembershipStatus.MEMBERSHIP_ACTIVE -> SubscriptionState.ActiveSubscription.INSTANCE
                        MembershipStatus.MEMBERSHIP_GRACE_PERIOD -> SubscriptionState.GracePeriodSubscription.INSTANCE
                    }
                }
                else -> SubscriptionState.ErrorSubscription.INSTANCE
            }
            emit(subscriptionState)
        }
        // flowOn moves the upstream emits and the repository call to ioDispatcher while the
        // collector stays on its own context.
        return flow.flowOn(ioDispatcher)
    }

}
