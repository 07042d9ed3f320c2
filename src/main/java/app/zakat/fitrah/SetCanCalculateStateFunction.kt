/*
 * A state reducer that enables calculate only for a positive count; zero or a negative count
 * disables it.
 */
package app.zakat.fitrah

import app.zakat.fitrah.ZakatFitrahViewModel.State as ZakatFitrahState

internal class SetCanCalculateStateFunction(
    private val count: Int
) : (ZakatFitrahState) -> ZakatFitrahState {
    override fun invoke(state: ZakatFitrahState): ZakatFitrahState {
        return state.copy(enableCalculateButton = count > 0)
    }

}
