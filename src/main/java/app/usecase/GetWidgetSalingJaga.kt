package app.usecase

import app.common.usecase.SuspendInvoker
import app.home.widgetstate.SubscriptionState
import app.insurance.repository.InsuranceRepository
import app.insurance2.GetInsuranceMembershipStatusFailed
import app.insurance2.InsuranceMembershipStatus
import app.insurance2.SubscriptionSwipeStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetWidgetSalingJaga(
    val insuranceRepository: InsuranceRepository,
    val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<Unit, SubscriptionState>() {

    override suspend fun execute(param: Unit?): Flow<SubscriptionState> {
        // Collectors always get LoadingSubscription first, then exactly one final state.
        val flow = flow<SubscriptionState> {
            emit(SubscriptionState.LoadingSubscription)
            // The explicit failure result and any unrecognised result type both map to
            // ErrorSubscription.
            val subscriptionState = when (val result = insuranceRepository.getMembershipConfig()) {
                GetInsuranceMembershipStatusFailed -> SubscriptionState.ErrorSubscription
                is InsuranceMembershipStatus -> {
                    // Each swipe status maps one-to-one to a subscription state.
                    when (result.status) {
                        SubscriptionSwipeStatus.Expired -> SubscriptionState.ExpiredSubscription
                        SubscriptionSwipeStatus.InActive -> SubscriptionState.InactiveSubscription
                        SubscriptionSwipeStatus.AutoEnd -> SubscriptionState.AutoEndSubscription
                        SubscriptionSwipeStatus.Active -> SubscriptionState.ActiveSubscription
                        SubscriptionSwipeStatus.Grace -> SubscriptionState.GracePeriodSubscription
                    }
                }
                else -> SubscriptionState.ErrorSubscription
            }
            emit(subscriptionState)
        }
        // Runs the repository call and both emits on ioDispatcher, not on the collector's
        // dispatcher.
        return flow.flowOn(ioDispatcher)
    }

}
