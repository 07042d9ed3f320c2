/*
 * Maps the repository's home-started flag to an activity state: true gives active and false gives
 * inactive.
 */
package home.usecase

import home.reward.HomeDataProperties
import app.home.ActivityState
import app.common.usecase.Invoker

/**
 * Get current Home State from the repository
 *
 * @return [ActivityState]
 */
class HomeStateUseCase(private val homeDataProperties: HomeDataProperties) :
    Invoker<Unit, ActivityState>() {
    /**
     * Params are ignored, so a null or Unit call reads the same flag.
     */
    override fun invoke(params: Unit?): ActivityState {
        return if (homeDataProperties.repository.isHomeStarted()) ActivityState.ActiveState.INSTANCE
        else ActivityState.InactiveState.INSTANCE
    }
}
