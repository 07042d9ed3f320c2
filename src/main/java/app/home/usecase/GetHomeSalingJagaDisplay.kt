/*
 * Produces the Saling Jaga header card display and wallet state for the home page as a cold flow.
 * execute runs HomeSalingJagaDisplayBuilder over this use case inside a flow builder, so every
 * collection builds the display again.
 */
package app.home.usecase

import app.common.usecase.SuspendInvoker
import app.doa.HeaderCardsSection
import app.doa.WalletSalingJagaItemViewModel
import app.insurance.repository.InsuranceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The repository and header-card helper are public so the builder, which receives this instance,
 * can use them.
 */
class GetHomeSalingJagaDisplay(
    val insuranceRepository: InsuranceRepository,
    val getHeaderCardDisplay: SalingJagaHeaderCardDisplay,
    private val ioDispatcher: CoroutineDispatcher
): SuspendInvoker<Unit, Flow<GetHomeSalingJagaDisplay.HomeSalingJagaDisplay>>() {


    override suspend fun execute(params: Unit?): Flow<HomeSalingJagaDisplay> {
        // Loading first, then the membership's header card and wallet; the lookups run on
        // ioDispatcher.
        return flow { HomeSalingJagaDisplayBuilder(this@GetHomeSalingJagaDisplay).build(this) }.flowOn(ioDispatcher)
    }

    /**
     * Holds one emission, pairing the header card display with the wallet state.
     */
    data class HomeSalingJagaDisplay(
        val headerCardDisplay: HeaderCardsSection.HeaderCard.HeaderCardDisplay,
        val walletDisplay: WalletSalingJagaItemViewModel.DisplayState
    )

}
