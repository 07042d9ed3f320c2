package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MembershipStatusUseCase(
    private val insuranceRepository: InsuranceRepository,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker() {

    /**
     * Emits exactly one status, with the repository work run on ioDispatcher.
     */
    override suspend fun execute(params: Any?): Flow<MembershipStatus> {
        return kotlinx.coroutines.flow.flow {
            val status = runCatching {
                // The list is preloaded before it is read; active means at least one Premium
                // membership.
                insuranceRepository.preloadMembershipList()
                val hasActiveMembership = insuranceRepository
                    .getMembershipList()
                    .any { it.membershipType is MembershipType.Premium }
                when {
                    hasActiveMembership -> MembershipStatus.Active
                    else -> MembershipStatus.NonActive
                }
            }.getOrElse {
                // Any failure in loading or reading clears the stored list and reports NonActive
                // instead of an error.
                insuranceRepository.emptyMembershipList()
                MembershipStatus.NonActive
            }

            emit(status)
        }.flowOn(ioDispatcher)
    }

    sealed interface MembershipStatus {

        data object Active : MembershipStatus
        data object NonActive : MembershipStatus
    }
}
