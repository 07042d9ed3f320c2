/*
 * Supplies the body of a MembershipStatus flow. When invoked with a collector, it reads the
 * membership config from the owner's insurance repository and emits at most one status value. It
 * shares no state beyond the owner's repository.
 */
package insurance.usecase.membership

import app.insurance2.GetInsuranceMembershipStatusFailed
import app.insurance2.InsuranceMembershipStatus
import kotlinx.coroutines.flow.FlowCollector

internal class MemberStatusBuildCoroutine(private val owner: MembershipStatusUseCase) :
    suspend (FlowCollector<MembershipStatusUseCase.MembershipStatus>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MembershipStatusUseCase.MembershipStatus>) {
        val isSubscribe = owner.insuranceRepository.getMembershipConfig()
        when {
            // A failed result matches by equality with the singleton and emits nothing, and so
            // does a result of any other type. In both cases the flow completes without a value.
            isSubscribe == GetInsuranceMembershipStatusFailed.INSTANCE -> {}
            // Status ordinals 0 to 4 all emit the active state; any other status emits nothing
            isSubscribe is InsuranceMembershipStatus -> when (isSubscribe.status.ordinal) {
                0 -> collector.emit(MembershipStatusUseCase.MembershipStatus.Active)
                1, 2, 3, 4 -> collector.emit(MembershipStatusUseCase.MembershipStatus.Active)
            }
        }
    }
}
