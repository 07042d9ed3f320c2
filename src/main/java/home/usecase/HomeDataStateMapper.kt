package home.usecase

import home.reward.HomeDataProperties
import app.home.VisibilityState
import app.common.usecase.Invoker

/**
 * Resets the home state when the given state is hidden and returns the current visibility
 *
 * @param [state] is the current [VisibilityState]
 * @return [VisibilityState]
 *
 */
class HomeDataStateMapper(private val homeDataProperties: HomeDataProperties) :
    Invoker<HomeDataStateMapper.Params, VisibilityState>() {

    override fun invoke(params: Params?): VisibilityState {
        val state = params?.state
        // The home state is reset only when HiddenState is passed. Null params, a null state or
        // VisibleState only read the current value.
        if (params?.state != null && state is VisibilityState.HiddenState) {
            homeDataProperties.repository.resetHomeState()
        }

        // This runs after any reset, so the result reflects the repository after that reset.
        return if (!homeDataProperties.repository.isHidden()) VisibilityState.VisibleState.INSTANCE
        else VisibilityState.HiddenState.INSTANCE
    }

    data class Params(val state: VisibilityState? = null)
}
