/*
 * Hosts the Compose location screen and carries out navigation effects emitted by
 * LocationMainViewModel. initView takes the view-model factory and location source from the prayer
 * component. onCreate sends OnViewCreated and renders LocationScreen from the state LiveData, and
 * user input goes back through LocationMainEventHandler. Effects can finish the screen, return a
 * PRAY_LOCATION result, check or request coarse location permission, or open this app's system
 * settings page.
 */
package com.alvitec.android.islamic.feature.location.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityCompat
import ui.base.BaseVMComposeActivity
import dagger.internal.Preconditions
import entry.EntryFrom
import app.location.LocationSource
import location.main.permission.LocationPermissionResultListener
import app.feature.registry.PrayerComponentProvider
import app.location.ui.LocationScreen

class LocationMainActivity : BaseVMComposeActivity<LocationMainEvent, LocationMainViewModel.LocationMainState, LocationNavigation, LocationMainViewModel>() {

    /**
     * lateinit, so initView must assign it before any CheckLocationPermission effect is handled,
     * or access throws.
     */
    lateinit var locationManager: LocationSource

    /**
     * It is registered in a property initializer so the launcher exists before the activity
     * starts, as the Activity Result API requires, and the grant outcome goes to
     * LocationPermissionResultListener.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            LocationPermissionResultListener(this)
        )

    override fun initView() {
        PrayerComponentProvider.provideComponent().apply {
            viewModelFactory = viewModelMap.get()
            // checkNotNullFromComponent throws if the component yields null, so a missing location
            // source fails here instead of at first use.
            locationManager = Preconditions.checkNotNullFromComponent(appComponent.locationSource())
        }

    }

    override fun getViewModelClass(): Class<LocationMainViewModel> {
        return LocationMainViewModel::class.java
    }

    override fun handleEffect(effect: LocationNavigation) {
        when (effect) {
            is LocationNavigation.BackToPreviousPageOnly -> finish()
            is LocationNavigation.BackToPreviousPageWithResult -> {
                // The result is tagged with EntryFrom.PRAY_LOCATION under key_entry_from so the
                // caller can tell where it came from.
                setResult(RESULT_OK, Intent().apply {
                    putExtra("key_entry_from", EntryFrom.PRAY_LOCATION)
                })
                finish()
            }
            is LocationNavigation.CheckLocationPermission -> {
                // The order matters. If isAvailable() is true, the permission flow is skipped.
                // Otherwise, a required rationale shows the blocked dialog instead of asking
                // again. Only after both checks fail is the system prompt launched.
                when {
                    locationManager.isAvailable() -> {
                        sendIntent(LocationMainEvent.UpdateCurrentLocation)
                    }
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                        sendIntent(LocationMainEvent.ShowBlockedDialog)
                    }
                    else -> {
                        permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                    }
                }
            }
            is LocationNavigation.GoToSettingLocationPermissions -> {
                startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // The package: URI points the app-details settings screen at this app.
                    data = Uri.parse("package:${packageName}")
                    // These flags keep the settings page out of this task's back stack and out of
                    // the recents list.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity sends OnViewCreated again.
        sendIntent(LocationMainEvent.OnViewCreated)
        setContent {
            // A fresh default state is rendered until the LiveData emits its first value.
            val state by viewModel.stateLiveData.observeAsState(LocationMainViewModel.LocationMainState())
            LocationScreen(
                state = state,
                sendIntent = LocationMainEventHandler(viewModel)
            )
        }
    }

    companion object

}
