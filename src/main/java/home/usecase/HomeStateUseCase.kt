package home.usecase

import home.reward.HomeDataProperties
import app.home.ActivityState
import app.common.usecase.SuspendInvoker

/**
 * Get current Home State from the repository
 *
 * @return [ActivityState]
 */
class HomeStateUseCase(private val homeDataProperties: HomeDataProperties) :
    SuspendInvoker<ActivityState, Unit>() {
    /**
     * Only a stored started flag gives ActiveState. Every other case gives InactiveState.
     */
    override fun invoke(parameter: Unit): ActivityState {
        return if (homeDataProperties.repository.isHomeStarted()) ActivityState.ActiveState
        else ActivityState.InactiveState
    }
}
