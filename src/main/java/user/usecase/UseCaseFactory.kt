package user.usecase

import app.evsaza.stop.EvsaZaProgramStateBuilder
import app.user.repository.PaymentRepository
import evsaza.usecase.GetCampaignScheduleUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

        else -> {
            val lorlaVex = firstProvider.get() as js.b_2
            val coroutineScope = secondProvider.get() as CoroutineScope
            // The instance is returned at once; the launched block may still be running in
            // coroutineScope.
            Xr.n_2().apply {
                coroutineScope.launch(
                    block = Xr.m_2(this, lorlaVex, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
