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
 * Builds the SalingJaga header card display together with an initial wallet state.
 */
class GetHomeSalingJagaDisplay(
    private val insuranceRepository: InsuranceRepository,
    private val getHeaderCardDisplay: SalingJagaHeaderCardDisplay,
    private val ioDispatcher: CoroutineDispatcher
): SuspendInvoker<Unit, Flow<GetHomeSalingJagaDisplay.HomeSalingJagaDisplay>>() {


    override suspend fun execute(params: Unit?): Flow<HomeSalingJagaDisplay> {
        // Emits exactly one value and completes. params is passed through unchecked, and may be
        // null. The wallet state is always Loading, and the header lookup runs on ioDispatcher.
        return flow {
            emit(
                HomeSalingJagaDisplay(
                    headerCardDisplay = getHeaderCardDisplay(params),
                    walletDisplay = WalletSalingJagaItemViewModel.DisplayState.Loading
                )
            )
        }.flowOn(ioDispatcher)
    }

    data class HomeSalingJagaDisplay(
        val headerCardDisplay: HeaderCardsSection.HeaderCard.HeaderCardDisplay,
        val walletDisplay: WalletSalingJagaItemViewModel.DisplayState
    )

}
