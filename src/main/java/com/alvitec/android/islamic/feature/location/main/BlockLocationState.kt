/*
 * Provides a state reducer that copies the location screen state unchanged except for its status,
 * which becomes LOCATION_BLOCKED.
 */
package com.alvitec.android.islamic.feature.location.main

import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState.LocationMainStatus

internal object BlockLocationState : (LocationMainState) -> LocationMainState {
    override fun invoke(currentState: LocationMainState) = currentState.copy(status = LocationMainStatus.LOCATION_BLOCKED)
}
