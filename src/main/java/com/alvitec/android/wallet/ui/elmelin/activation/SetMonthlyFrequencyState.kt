package com.alvitec.android.wallet.ui.elmelin.activation

import schedule.IntervalType

/**
 * Keeps selectedDate as is; activation then builds a Monthly interval from it.
 */
internal object SetMonthlyFrequencyState: (ElmeLinActivationViewModel.State) -> ElmeLinActivationViewModel.State {
    override fun invoke(state: ElmeLinActivationViewModel.State): ElmeLinActivationViewModel.State {
        return state.copy(selectedInterval = IntervalType.MONTHLY)
    }
}
