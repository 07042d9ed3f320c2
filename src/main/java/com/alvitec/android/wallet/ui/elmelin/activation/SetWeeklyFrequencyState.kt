/*
 * Reducer that switches the selected interval to weekly; the stored day and date stay as they were
 * for either interval.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import wallet.schedule.Interval

internal object SetWeeklyFrequencyState: (ElmeLinActivationViewModel.State) -> ElmeLinActivationViewModel.State {
    override fun invoke(state: ElmeLinActivationViewModel.State): ElmeLinActivationViewModel.State {
        return state.copy(selectedInterval = Interval.WEEKLY)
    }
}
