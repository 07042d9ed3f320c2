package home.usecase

import home.reward.HomeDataProperties
import app.home.VisibilityState
import app.common.usecase.SuspendInvoker

/**
 * Resets the home state when the given state is hidden and returns the current visibility
 *
 * @param [state] is the current [VisibilityState]
 * @return [VisibilityState]
 *
 */
class HomeDataStateMapper(private val homeDataProperties: HomeDataProperties) :
    SuspendInvoker<VisibilityState, HomeDataStateMapper.Params?>() {

    override fun invoke(parameter: Params?): VisibilityState {
        val state = parameter?.state
        // The home state is reset only when HiddenState is passed. Null params, a null state or
        // VisibleState only read the current value.
        if (parameter?.state != null && state is VisibilityState.HiddenState) {
            homeDataProperties.repository.resetHomeState()
        }

        // This runs after any reset, so the result reflects the repository after that reset.
        return if (!homeDataProperties.repository.isHidden()) VisibilityState.VisibleState
        else VisibilityState.HiddenState
    }

    data class Params(val state: VisibilityState? = null)
}
