/*
 * Hosts the impact screen. It reads the initiative id and source from the launching intent,
 * renders ImpactScreen with the view model, and finishes when the view model emits CloseEffect.
 */
package com.alvitec.android.campaign.initiative.impact

import android.os.Bundle
import androidx.activity.compose.setContent
import app.campaign.di.DependencyFactory
import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel.ViewEffect
import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel.ViewIntent
import ui.base.BaseVMComposeActivity

class InitiativeImpactsActivity : BaseVMComposeActivity<ViewIntent, InitiativeImpactViewModel.State, ViewEffect,
        InitiativeImpactViewModel>() {

    companion object {}

    private val initiativeId by lazy {
        intent.getIntExtra("BUNDLE_KEY_INITIATIVE_ID", 0)
    }

    private val from by lazy {
        // The !! throws if the launching intent lacks this extra. The lazy value is first read
        // when onCreate sends ViewCreated.
        intent.getStringExtra("BUNDLE_KEY_FROM")!!
    }

    override fun initView() {
        viewModelFactory = DependencyFactory.buildDependencies().campaignViewModelFactoryProvider.get()
    }
    override fun getViewModelClass(): Class<InitiativeImpactViewModel> {
        return InitiativeImpactViewModel::class.java
    }

    override fun handleEffect(effect: ViewEffect) {
        when(effect) {
            ViewEffect.CloseEffect ->  finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ImpactScreen(
                viewModel = viewModel,
                sendIntent = ::sendIntent
            )
        }
        // Sent after setContent on every onCreate, so a recreated activity sends ViewCreated
        // again.
        sendIntent(ViewIntent.ViewCreated(initiativeId, from))
    }
}
