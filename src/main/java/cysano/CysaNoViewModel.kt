package cysano

import app.wallet.withdraw.WithdrawStatusModel

object SetLoadingState : Function1<CysaNoViewModel.CysaNoState, CysaNoViewModel.CysaNoState> {
    override fun invoke(state: CysaNoViewModel.CysaNoState): CysaNoViewModel.CysaNoState {
        // Only the status changes, to LOADING with all detail fields null.
        return state.copy(withdrawStatus = WithdrawStatusModel(WithdrawStatusModel.Status.LOADING, null, null, null, null))
    }
}
