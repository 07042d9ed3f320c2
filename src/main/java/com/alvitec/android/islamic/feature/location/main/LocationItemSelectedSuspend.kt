/*
 * Handles picking a location from the list. It reports the location's name to the event listener,
 * saves its coordinates through the repository, and then navigates back with a result.
 */
package com.alvitec.android.islamic.feature.location.main

import com.alvitec.android.islamic.service.domain.model.PrayLocation
import com.alvitec.commonmodel.KtbsLocation
import islamic.location.IslamicLocationListener

suspend fun LocationMainViewModel.locationItemSelected(
    location: PrayLocation,
) {
    events.onLocationChanged(IslamicLocationListener.IslamicLocationEvent.LocationIslamicSelected(location.name))
    repository.saveLocation(
        KtbsLocation(
            latitude = location.lat,
            longitude = location.lon
        )
    )
    // Navigation happens only after saveLocation has returned.
    navigate(LocationNavigation.BackToPreviousPageWithResult.INSTANCE)
}
