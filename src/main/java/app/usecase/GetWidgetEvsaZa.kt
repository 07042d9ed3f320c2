/*
 * Maps the user's schedule registration status to a widget RegistrationStatus. It emits at most
 * one value, and nothing at all when the user is logged out. The login check and the schedule
 * lookup run upstream on the injected IO dispatcher through flowOn.
 */
package app.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.EvsaZaStatus
import app.donation2.ScheduleDetailEmpty
import app.home.widgetstate.RegistrationStatus
import app.user.repository.AuthenticationRepository
import evsaza.usecase.GetScheduleHistoryUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetWidgetEvsaZa(
    private val authRepository: AuthenticationRepository,
    private val getEvsaZaStatusV2: GetScheduleHistoryUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<Unit, Flow<RegistrationStatus>>() {

    override suspend fun execute(params: Unit?): Flow<RegistrationStatus> {
        return flow {
            if (authRepository.isLoggedIn()) {
                // The lookup result is matched by type: a full EvsaZaStatus is mapped by its
                // status field, while the empty-schedule object becomes an error.
                when (val evsaZa = getEvsaZaStatusV2.executeSuspend(null)) {
                    is EvsaZaStatus -> {
                        when (evsaZa.status) {
                            EvsaZaStatus.Status.ACTIVE -> {
                                emit(RegistrationStatus.ActiveStatus.INSTANCE)
                            }

                            EvsaZaStatus.Status.FAILED_PAYMENT -> {
                                emit(RegistrationStatus.FailedStatus.INSTANCE)
                            }

                            EvsaZaStatus.Status.INACTIVE -> {
                                emit(RegistrationStatus.InactiveStatus.INSTANCE)
                            }

                            EvsaZaStatus.Status.UNREGISTERED -> {
                                emit(RegistrationStatus.UnregisteredStatus.INSTANCE)
                            }
                        }
                    }

                    // ScheduleDetailEmpty is matched as a single object and surfaces as
                    // ErrorStatus, not UnregisteredStatus.
                    ScheduleDetailEmpty -> emit(RegistrationStatus.ErrorStatus.INSTANCE)
                }
            }
        }.flowOn(ioDispatcher)
    }

    companion object
}
