package home.usecase

import home.reward.HomeDataProperties
import app.home.ActivityState
import app.common.usecase.Invoker

/**
 * Saves whether Home is started into the repository
 *
 * @param [state] is current [ActivityState] of Home Activity
 *
 */
class SetHomeStartFlag(private val homeDataProperties: HomeDataProperties) :
    Invoker<ActivityState, Unit>() {
    override fun invoke(params: ActivityState?) {
        // The type is nullable, but null fails here with IllegalArgumentException.
        requireNotNull(params)
        // Only ActiveState stores true. Any other state stores false.
        val isHomeStart = (params == ActivityState.ActiveState.INSTANCE)
        homeDataProperties.repository.setHomeStarted(isHomeStart)
    }
}
