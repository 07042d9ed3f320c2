/*
 * Returns a copy of the detail state in which only the wallet balance display is set to loading.
 */
package com.alvitec.android.evsaza.my.detail

import app.campaign.report.WalletBalanceDisplayState

internal object ResetStatusUpdate: (MyEvsaZaDetailViewModel.DetailUiState) -> MyEvsaZaDetailViewModel.DetailUiState {
    override fun invoke(state: MyEvsaZaDetailViewModel.DetailUiState): MyEvsaZaDetailViewModel.DetailUiState {
        return state.copy(walletDisplayState = WalletBalanceDisplayState.LoadingState)
    }
}
