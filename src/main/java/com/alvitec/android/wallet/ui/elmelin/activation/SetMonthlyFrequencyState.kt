/*
 * Reducer that switches the selected interval to monthly, keeping the stored day and date so
 * switching back loses nothing.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import wallet.schedule.Interval

internal object SetMonthlyFrequencyState: (ElmeLinActivationViewModel.State) -> ElmeLinActivationViewModel.State {
    override fun invoke(state: ElmeLinActivationViewModel.State): ElmeLinActivationViewModel.State {
        return state.copy(selectedInterval = Interval.MONTHLY)
    }
}
