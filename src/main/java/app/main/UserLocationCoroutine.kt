/*
 * Passes the device's last known location to analytics. Then, if the Islamic config is enabled and
 * the prayer-time repository has no current location, it saves the last location, or a fixed
 * default when there is none.
 */
package app.main

import com.alvitec.android.ui.main.MainViewModel
import com.alvitec.commonmodel.KtbsLocation

private suspend fun userLocationCoroutine(viewModel: MainViewModel) {
        val lastLocation = viewModel.locationManager.fetchLastLocation()
        lastLocation?.let {
            viewModel.clevertapAnalytics.setLocation(lastLocation)
        }
        if (!viewModel.islamicConfig.isEnabled()) return

        val currentUserLocation = viewModel.prayTimeRepository.getCurrentLocation()

        if (currentUserLocation == null) {
            // Falls back to a default location when the device location is unknown
            viewModel.prayTimeRepository.saveLocation(
                lastLocation?.let {
                    KtbsLocation(it.latitude,it.longitude)
                } ?: KtbsLocation(-6.17511, 106.865036))
        }
    }
