/*
 * Lists the user actions and screen signals the location screen sends to its view model. These
 * include search edits, location picks, retry and back, current-location requests, and showing,
 * closing or leaving the blocked-permission dialog for settings.
 */
package com.alvitec.android.islamic.feature.location.main

import com.alvitec.android.islamic.service.domain.model.PrayLocation

sealed interface LocationMainEvent {
    data object OnViewCreated : LocationMainEvent
    data object OnBackToPreviousPageClicked : LocationMainEvent
    data class SearchTextChanged(val text: String) : LocationMainEvent
    data class LocationItemClicked(val location: PrayLocation) : LocationMainEvent
    data object OnRetryClicked : LocationMainEvent
    data object ShowBlockedDialog : LocationMainEvent
    data object UpdateCurrentLocation : LocationMainEvent
    data object CloseBlockedDialog : LocationMainEvent
    data object CurrentLocationButtonClicked : LocationMainEvent
    data object GoToSettingClicked : LocationMainEvent
}
