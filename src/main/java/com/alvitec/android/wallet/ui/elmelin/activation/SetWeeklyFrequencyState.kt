package com.alvitec.android.wallet.ui.elmelin.activation

import schedule.IntervalType

/**
 * Keeps selectedDay as is; activation then builds the Weekly interval from it.
 */
internal object SetWeeklyFrequencyState: (ElmeLinActivationViewModel.ElmeLinState) -> ElmeLinActivationViewModel.ElmeLinState {
    override fun invoke(state: ElmeLinActivationViewModel.ElmeLinState): ElmeLinActivationViewModel.ElmeLinState {
        return state.copy(selectedInterval = IntervalType.WEEKLY)
    }
}
