/*
 * Sets the current location from the device's last known position, or fixed default coordinates
 * when there is none. It then saves that location, hides loading and navigates back with a result.
 */
package com.alvitec.android.islamic.feature.location.main

import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState.LoadingState
import com.alvitec.commonmodel.KtbsLocation

suspend fun LocationMainViewModel.updateCurrentLocation() {
    // Loading stays shown while the fetch and the save run.
    setState { copy(loading = LoadingState.LOADING) }

    // Fall back to the default coordinates when no device location is available
    val coordinate = locationProvider.fetchLastLocation()?.let { location ->
        KtbsLocation(
            latitude = location.latitude,
            longitude = location.longitude,
        )
    } ?: KtbsLocation(
        latitude = -6.175110,
        longitude = 106.865036
    )

    repository.saveLocation(coordinate)
    setState { copy(loading = LoadingState.HIDE) }
    navigate(LocationNavigation.BackToPreviousPageWithResult.INSTANCE)
}
