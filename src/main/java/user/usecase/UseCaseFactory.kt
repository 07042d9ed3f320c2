package user.usecase

import app.evsaza.stop.EvsaZaProgramStateBuilder
import app.user.repository.PaymentRepository
import evsaza.usecase.GetCampaignScheduleUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each moduleId expects specific provider types; a mismatch throws ClassCastException at the cast.
 */
class UseCaseFactory(
    private val firstProvider: javax.inject.Provider<*>,
    private val secondProvider: javax.inject.Provider<*>,
    private val moduleId: Int
) : dagger.internal.Provider<Any> {

    // moduleId selects which dependency is created from the two providers
    override fun get(): Any = when (moduleId) {
        0 -> {
            PaymentMethodUseCase(
                firstProvider.get() as PaymentRepository,
                secondProvider.get() as CoroutineDispatcher
            )
        }

        // Provider order is reversed from case 0: here the dispatcher comes first.
        1 -> {
            EvsaZaProgramStateBuilder(
                firstProvider.get() as CoroutineDispatcher,
                secondProvider.get() as GetCampaignScheduleUseCase
            )
        }

        // Another version's last moduleId (minified js.b_2, Xr.n_2, Xr.m_2) stands in
        // OtherVersionUseCaseFactoryBranches.kt; nothing builds this factory with it.
        else -> throw AssertionError(moduleId)
    }
}
