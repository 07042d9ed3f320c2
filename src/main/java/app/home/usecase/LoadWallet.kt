/*
 * Fetches the wallet balance and emits it as one wallet display state. It is sent as
 * UpdateSalingJagaWalletSection when homeConfig.isVisible() is true, and otherwise as
 * UpdateWalletSection wrapped in a ScreenState with the section id.
 */
package app.home.usecase

import app.doa.ScreenState
import app.network.result.ApiState
import app.wallet.WalletStatus
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun loadWallet(
    state: HomeSectionsViewModel.SectionRequest.GetWalletSection,
    viewModel: HomeSectionsViewModel,
    collector: ProducerScope<HomeSectionsViewModel.HomeUpdate>
) {
    val displayState = when(val result = viewModel.getWalletBalance.execute(null)) {
        is ApiState.SuccessState.DataState -> {
            val walletBalance = result.data

            // AVAILABLE maps to a top-up action and PENDING to a pending action; this when has no
            // else branch, so a new WalletStatus value must be handled here.
            val walletAction = when(walletBalance.status) {
                WalletStatus.AVAILABLE -> ScreenState.WalletAction.TOP_UP
                WalletStatus.PENDING -> ScreenState.WalletAction.PENDING
            }

            ScreenState.WalletDisplayState.LoadedState(
                balance = viewModel.currencyFormatter.formatDate(0, walletBalance.balance),
                action = walletAction
            )
        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> ScreenState.WalletDisplayState.Error
    }

    // The balance is fetched before this check, so both paths carry the same display state.
    if (viewModel.homeConfig.isVisible()) {
        collector.send(HomeSectionsViewModel.HomeUpdate.UpdateSalingJagaWalletSection(displayState))
    } else {
        collector.send(HomeSectionsViewModel.HomeUpdate.UpdateWalletSection(ScreenState(
            section_id = state.id,
            displayState = displayState
        )))
    }
}
