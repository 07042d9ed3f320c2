/*
 * Emits header-card and wallet display states into a collector that the caller supplies. A loading
 * pair is emitted first. The membership config result then decides whether an error pair or a
 * content pair follows. For content, the header card is built from the status, and the wallet
 * takes its target URL from that header. Any other result type emits nothing more, so loading
 * stays as the last state.
 */
package app.home.usecase

import app.doa.HeaderCardsSection.HeaderCard.HeaderCardDisplay
import app.doa.WalletSalingJagaItemViewModel.DisplayState
import app.insurance2.GetInsuranceMembershipStatusFailed
import app.insurance2.InsuranceMembershipStatus
import kotlinx.coroutines.flow.FlowCollector

class HomeSalingJagaDisplayBuilder(private val useCase: GetHomeSalingJagaDisplay) {

    suspend fun build(
        scope: FlowCollector<GetHomeSalingJagaDisplay.HomeSalingJagaDisplay>
    ) = with(scope) {
        emit(
            GetHomeSalingJagaDisplay.HomeSalingJagaDisplay(
                headerCardDisplay = HeaderCardDisplay.LoadingDisplay,
                walletDisplay = DisplayState.Loading
            )
        )
        // result is typed Any so that this when can match unrelated result types.
        when (val result: Any = useCase.insuranceRepository.getMembershipConfig()) {
            is GetInsuranceMembershipStatusFailed -> emit(
                GetHomeSalingJagaDisplay.HomeSalingJagaDisplay(
                    headerCardDisplay = HeaderCardDisplay.ErrorDisplay(),
                    walletDisplay = DisplayState.Error
                )
            )
            is InsuranceMembershipStatus -> {
                // The header is built first because the wallet's targetUrl is read from it. This
                // keeps both sections pointing to the same link.
                val headerCardDisplay = useCase.getHeaderCardDisplay.build(result)
                emit(
                    GetHomeSalingJagaDisplay.HomeSalingJagaDisplay(
                        headerCardDisplay = headerCardDisplay,
                        walletDisplay = DisplayState.Content(
                            membershipStatus = result.status,
                            targetUrl = headerCardDisplay.urlWallet
                        )
                    )
                )
            }
            else -> {
            }
        }
    }
}
