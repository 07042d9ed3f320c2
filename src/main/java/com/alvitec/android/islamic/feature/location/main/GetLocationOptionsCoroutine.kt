/*
 * Loads prayer locations for the location screen by marking content Loading, then switching it to
 * Loaded with the list or to Failed.
 */
package com.alvitec.android.islamic.feature.location.main

import app.network.result.ApiState

suspend fun LocationMainViewModel.getLocationOptions() {
    setState {
        copy(content = LocationMainViewModel.LocationMainState.LocationMainContent.Loading)
    }
    when (val result = getPrayLocations.executeInContext(Unit)) {
        is ApiState.SuccessState.DataState -> {
            // The same list goes both into the displayed Loaded content and into the separate
            // locations field.
            result.data.run {
                setState {
                    copy(
                        content = LocationMainViewModel.LocationMainState.LocationMainContent.Loaded(this@run),
                        locations = this@run
                    )
                }
            }
        }
        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
            // Empty and error results are handled alike, and any other ApiState leaves the content
            // stuck at Loading.
            setState { copy(content = LocationMainViewModel.LocationMainState.LocationMainContent.Failed) }
        }
        else -> {}
    }
}
