/*
 * Hosts the campaign screen. initView takes a view model factory and a campaign navigator from the
 * feature factory. onCreate binds the Compose screen to the view model's state LiveData and then
 * announces creation. handleEffect turns one-off effects into a toast, finishing the activity, or
 * starting the campaign detail screen.
 */
package com.alvitec.android.evsaza.pof

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.base.BaseVMComposeActivity
import navigation.CampaignIntentFactory
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.Effect
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.Intent as Intent2
import app.evsaza.di2.EvsaZaFeatureFactory
import dagger.internal.Preconditions as ComponentChecks
import theme.AppTheme
import extensions.showToast

class EvsaZaPOFActivity : BaseVMComposeActivity<Intent2, EvsaZaPOFViewModel.State, Effect, EvsaZaPOFViewModel>() {

    companion object {}

    override fun getViewModelClass() = EvsaZaPOFViewModel::class.java

    lateinit var campaignNavigator: CampaignIntentFactory

    override fun initView() {
        // Stores the factory's view model factories and the checked navigator. GoToCampaign reads
        // campaignNavigator later and throws if this lateinit was never set.
        with(EvsaZaFeatureFactory.create()) {
            viewModelFactory = viewModelFactories.get()
            val navigator = appComponent.campaign
            ComponentChecks.checkNotNullFromComponent(navigator)
            campaignNavigator = navigator
        }

    }

    override fun handleEffect(effect: Effect) {
        // Effects must be EvsaZaPOFViewModel.Effect; any other type fails this cast with a
        // ClassCastException.
        when (val current = effect as Effect) {
            is Effect.NoOpEffect -> showToast(this, 0, null)
            // GoToCampaign builds the detail intent from the effect's campaignParam.
            Effect.FinishActivity -> finish()
            is Effect.GoToCampaign -> startActivity(
                campaignNavigator.createCampaignDetailIntent(
                    this, current.campaignParam
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                CampaignScreen(
                    viewModelState = viewModel.stateLiveData,
                    sendIntent = { sendIntent(it) }
                )
            }
        }
        // Sent after setContent, so the screen is already observing the state LiveData when the
        // view model reacts.
        sendIntent(Intent2.OnViewCreated)
    }
}
