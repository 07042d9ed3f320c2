package app.home.usecase

import app.doa.ScreenState
import app.network.result.ApiState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun loadWallet(
    state: GetAdditionalHomeData.SectionRequest.GetWalletSection,
    viewModel: GetAdditionalHomeData,
    collector: ProducerScope<GetAdditionalHomeData.HomeUpdate>
) {
    val displayState = when(val result = viewModel.getWalletBalance.execute(null)) {
        is ApiState.SuccessState.DataState -> {
            val walletBalance = result.data

            // This when is used as a value, so it must cover every status; a new status needs its
            // own branch.
            val walletAction = when(walletBalance.status) {
                app.config.home.data.model.toWallet.WalletBalanceStatusModel.SUCCESS -> ScreenState.WalletAction.TOP_UP
                app.config.home.data.model.toWallet.WalletBalanceStatusModel.PENDING -> ScreenState.WalletAction.PENDING
            }

            ScreenState.WalletDisplayState.LoadedState(
                balance = viewModel.currencyFormatter.format(0, walletBalance.balance),
                action = walletAction
            )
        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> ScreenState.WalletDisplayState.Error
    }

    // The same display state goes out as one of two update types; the wallet-enabled one carries
    // no section_id.
    if (viewModel.homeConfig.isWalletEnabled()) {
        collector.send(GetAdditionalHomeData.HomeUpdate.UpdateSalingJagaWalletSection(displayState))
    } else {
        collector.send(GetAdditionalHomeData.HomeUpdate.UpdateWalletSection(ScreenState(
            section_id = state.id,
            displayState = displayState
        )))
    }
}
