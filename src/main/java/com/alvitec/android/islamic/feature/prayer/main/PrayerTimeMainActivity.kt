/*
 * Hosts the prayer-time Compose screen and wires it to PrayerTimeViewModel. initView sets the view
 * model factory from the component provider. onCreate turns on edge-to-edge drawing, sends
 * OnViewCreated, then renders PrayerTimeScreen from the view model's LiveData, routing screen
 * actions through IntentForwarder back to sendIntent. handleEffect turns navigation effects into
 * closing the page, with a toast first when no location is set.
 */
package com.alvitec.android.islamic.feature.prayer.main

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import ui.base.BaseVMComposeActivity
import com.alvitec.android.islamic.api.R
import app.feature.registry.PrayerComponentProvider
import view.extensions.showToast

class PrayerTimeMainActivity : BaseVMComposeActivity<PrayerAction, PrayerTimeViewModel.State, PrayerNavigation, PrayerTimeViewModel>() {
    companion object {}

    override fun initView() {
        viewModelFactory = PrayerComponentProvider.provideComponent().viewModelMap.get()
    }

    override fun getViewModelClass(): Class<PrayerTimeViewModel> {
        return PrayerTimeViewModel::class.java
    }

    override fun handleEffect(effect: PrayerNavigation) {
        when (effect) {
            PrayerNavigation.BackToPreviousPage.INSTANCE -> finish()
            PrayerNavigation.FinishPageWithToast.INSTANCE -> {
                showToast(0, getString(R.string.prayer_time_unset_location))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(ContextCompat.getColor(this, android.R.color.transparent)))
        sendIntent(PrayerAction.OnViewCreated.INSTANCE)
        setContent {
          val state = viewModel.stateLiveData
          // remember keyed on the activity keeps one IntentForwarder across recompositions instead
          // of creating a new one each time.
          PrayerTimeScreen(state, remember(this) { IntentForwarder(this) })
        }
    }
}
