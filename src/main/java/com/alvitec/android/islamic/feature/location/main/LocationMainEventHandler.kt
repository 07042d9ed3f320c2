package com.alvitec.android.islamic.feature.location.main

/**
 * Hands the location screen's events to its view model.
 */
class LocationMainEventHandler(
    private val viewModel: LocationMainViewModel
) : (LocationMainEvent) -> Unit {
    override fun invoke(event: LocationMainEvent) = viewModel.handleIntent(event)
}
