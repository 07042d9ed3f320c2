package com.alvitec.android.campaign.initiative.goodnews

import android.os.Bundle
import androidx.activity.compose.setContent
import app.campaign.di.DependencyFactory
import com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewModel.Intent
import com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewModel.ViewEffect
import ui.base.BaseVMComposeActivity

/**
 * The initiative's good news as a grid that loads more pages as it scrolls. The extras are the
 * ones CampaignIntentFactory.createDonationIntent sets.
 */
class InitiativeGoodNewsActivity :
    BaseVMComposeActivity<Intent, InitiativeGoodNewsViewModel.State, ViewEffect, InitiativeGoodNewsViewModel>() {

    override fun initView() {
        viewModelFactory = DependencyFactory.buildDependencies().campaignViewModelFactoryProvider.get()
    }

    override fun getViewModelClass(): Class<InitiativeGoodNewsViewModel> = InitiativeGoodNewsViewModel::class.java

    // OpenTracking follows the close button's tracking, so the page closes.
    override fun handleEffect(effect: ViewEffect) {
        if (effect == ViewEffect.OpenTracking) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { GoodNewsScreen(viewModel, GoodNewsIntentHandler(this)) }
        sendIntent(
            Intent.ViewCreated(
                intent.getIntExtra(BUNDLE_KEY_INITIATIVE_ID, 0),
                intent.getStringExtra(BUNDLE_KEY_FROM).orEmpty()
            )
        )
    }

    companion object {
        const val BUNDLE_KEY_INITIATIVE_ID = "BUNDLE_KEY_INITIATIVE_ID"
        const val BUNDLE_KEY_FROM = "BUNDLE_KEY_FROM"
    }
}
