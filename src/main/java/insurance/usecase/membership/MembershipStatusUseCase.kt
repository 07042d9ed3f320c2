package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MembershipStatusUseCase(
    val insuranceRepository: InsuranceRepository,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<Any, Flow<MembershipStatusUseCase.MembershipStatus>>() {

    /**
     * Emits at most one status, read from the membership config, with the repository work run on
     * ioDispatcher.
     */
    override suspend fun execute(params: Any?): Flow<MembershipStatus> {
        return flow(MemberStatusBuildCoroutine(this)).flowOn(ioDispatcher)
    }

    sealed interface MembershipStatus {

        data object Active : MembershipStatus
        data object NonActive : MembershipStatus
    }
}
