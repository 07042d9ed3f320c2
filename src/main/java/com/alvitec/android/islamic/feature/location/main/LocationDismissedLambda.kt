/*
 * A reusable state reducer that returns a copy of the location state with status set to DISMISSED
 * and every other field unchanged.
 */
package com.alvitec.android.islamic.feature.location.main

object LocationDismissedLambda :
    (LocationMainViewModel.LocationMainState) -> LocationMainViewModel.LocationMainState {
    override fun invoke(state: LocationMainViewModel.LocationMainState): LocationMainViewModel.LocationMainState {
        return state.copy(
            status = LocationMainViewModel.LocationMainState.LocationMainStatus.DISMISSED
        )
    }
}
