package com.alvitec.android.wallet.ui.elmelin.activation

import schedule.IntervalType

/**
 * Keeps selectedDate as is; activation then builds a Monthly interval from it.
 */
internal object SetMonthlyFrequencyState: (ElmeLinActivationViewModel.ElmeLinState) -> ElmeLinActivationViewModel.ElmeLinState {
    override fun invoke(state: ElmeLinActivationViewModel.ElmeLinState): ElmeLinActivationViewModel.ElmeLinState {
        return state.copy(selectedInterval = IntervalType.MONTHLY)
    }
}
