package home.usecase

import home.reward.HomeDataProperties
import app.home.ActivityState
import app.common.usecase.SuspendInvoker

/**
 * Saves whether Home is started into the repository
 *
 * @param [state] is current [ActivityState] of Home Activity
 *
 */
class SetHomeStartFlag(private val homeDataProperties: HomeDataProperties) :
    SuspendInvoker<Unit, ActivityState?>() {
    override fun invoke(parameter: ActivityState?) {
        // The type is nullable, but null fails here with IllegalArgumentException.
        requireNotNull(parameter)
        // Only ActiveState stores true. Any other state stores false.
        val isHomeStart = (parameter == ActivityState.ActiveState)
        homeDataProperties.repository.setHomeStarted(isHomeStart)
    }
}
