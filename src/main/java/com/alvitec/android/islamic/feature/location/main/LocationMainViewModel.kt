/*
 * Routes each LocationMainEvent to a state reduction, a navigation effect, or a coroutine on
 * viewModelScope that runs one of the package's extension steps. Those steps reach this view model
 * only through currentState, setState and navigate, which expose MviViewModel's state, updateState
 * and sendEffect. The permission and settings buttons only emit navigation effects and never
 * change the location here. The blocked-location dialog is opened and closed by reducing the state
 * with BlockLocationState and LocationDismissedLambda.
 */
package com.alvitec.android.islamic.feature.location.main

import androidx.lifecycle.viewModelScope
import app.location.LocationSource
import app.quran.repository.PrayLocationRepository
import app.snackbar.SnackBarState
import com.alvitec.android.islamic.service.domain.model.PrayLocation
import islamic.domain.display.GetPrayLocations
import islamic.domain.display.SearchPrayLocations
import islamic.location.IslamicLocationListener
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * The prayer-location picker: lists the locations, searches them, and saves the chosen or the
 * current location. The steps live in this package's extension functions.
 */
class LocationMainViewModel(
    val getPrayLocations: GetPrayLocations,
    val searchPrayLocations: SearchPrayLocations,
    val locationProvider: LocationSource,
    val repository: PrayLocationRepository,
    val events: IslamicLocationListener,
) : MviViewModel<LocationMainEvent, LocationMainViewModel.LocationMainState, LocationNavigation>(
    initialState = LocationMainState()
) {

    /**
     * Public read access to MviViewModel's state for the extension steps.
     */
    val currentState: LocationMainState
        get() = state

    /**
     * The reducer gets the current state as its receiver and returns the next state.
     */
    fun setState(reducer: LocationMainState.() -> LocationMainState) = updateState(reducer)

    fun navigate(navigation: LocationNavigation) = sendEffect(navigation)

    override fun handleIntent(action: LocationMainEvent) {
        when (action) {
            // First load and retry run the same loader, so a retry repeats the whole initial
            // fetch.
            LocationMainEvent.OnViewCreated, LocationMainEvent.OnRetryClicked ->
                viewModelScope.launch { getLocationOptions() }
            LocationMainEvent.OnBackToPreviousPageClicked ->
                navigate(LocationNavigation.BackToPreviousPageOnly.INSTANCE)
            is LocationMainEvent.SearchTextChanged ->
                viewModelScope.launch { searchTextChanged(action.text) }
            is LocationMainEvent.LocationItemClicked ->
                viewModelScope.launch { locationItemSelected(action.location) }
            // Both dialog reducers receive the current state as their argument and return the next
            // state.
            LocationMainEvent.ShowBlockedDialog -> setState { BlockLocationState(this) }
            LocationMainEvent.CloseBlockedDialog -> setState { LocationDismissedLambda(this) }
            LocationMainEvent.UpdateCurrentLocation ->
                viewModelScope.launch { updateCurrentLocation() }
            LocationMainEvent.CurrentLocationButtonClicked ->
                navigate(LocationNavigation.CheckLocationPermission.INSTANCE)
            // The dialog is dismissed in the state before the settings effect is sent, so the
            // screen finds it closed when the user comes back.
            LocationMainEvent.GoToSettingClicked -> {
                setState { LocationDismissedLambda(this) }
                navigate(LocationNavigation.GoToSettingLocationPermissions.INSTANCE)
            }
        }
    }

    /**
     * lastLocations holds the full list from the last load, shown again when the search text is
     * cleared.
     */
    data class LocationMainState(
        val content: LocationMainContent = LocationMainContent.Loading,
        val locations: List<PrayLocation> = emptyList(),
        val loading: LoadingState = LoadingState.HIDE,
        val status: LocationMainStatus = LocationMainStatus.LOCATION,
        val snackBarState: SnackBarState = SnackBarState(""),
    ) {
        /**
         * Reads straight through to locations rather than holding its own list, so whatever is
         * written into locations is what this returns.
         */
        val lastLocations: List<PrayLocation>
            get() = locations

        sealed interface LocationMainContent {
            data object Loading : LocationMainContent
            data class Loaded(val locations: List<PrayLocation>) : LocationMainContent
            data object Failed : LocationMainContent
            data object SearchIdle : LocationMainContent
            data class Results(val locations: List<PrayLocation>) : LocationMainContent
            data object NoMatches : LocationMainContent
            data object Failure : LocationMainContent
        }

        enum class LoadingState { LOADING, HIDE }

        enum class LocationMainStatus { LOCATION, LOCATION_BLOCKED, DISMISSED }
    }
}
