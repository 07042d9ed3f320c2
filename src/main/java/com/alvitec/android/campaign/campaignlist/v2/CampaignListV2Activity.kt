/*
 * Hosts the campaign list screen. It reads the URL, title and analytics source from its launch
 * Intent, builds the view model factory and navigator in initView, and shows CampaignListScreen.
 * UI events go through UiEventHandler back into sendIntent, and the view model's GoToCampaign
 * effect opens the campaign detail screen through the navigator. createIntent writes the three
 * extras these properties read.
 */
package com.alvitec.android.campaign.campaignlist.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.campaign.di.DependencyFactory
import navigation.CampaignIntentFactory
import dagger.internal.Preconditions
import ui.base.BaseVMComposeActivity

class CampaignListV2Activity :
    BaseVMComposeActivity<CampaignListV2ViewModel.UiIntent, CampaignListV2ViewModel.State,
        CampaignListV2ViewModel.Effect, CampaignListV2ViewModel>() {

    /**
     * Read on first use; the !! throws if the extra is missing, so callers should start the screen
     * through createIntent.
     */
    private val url: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_URL")!!
    }

    private val title: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_TITLE")!!
    }

    private val campaignFromAnalyticsValue: String by lazy {
        intent.getStringExtra("campaign_from")!!
    }

    /**
     * Set in initView and read by handleEffect. An effect handled before initView would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var campaignNavigator: CampaignIntentFactory

    override fun getViewModelClass(): Class<CampaignListV2ViewModel> = CampaignListV2ViewModel::class.java

    override fun handleEffect(effect: CampaignListV2ViewModel.Effect) {
        when (effect) {
            is CampaignListV2ViewModel.Effect.GoToCampaign -> {
                startActivity(campaignNavigator.createCampaignDetailIntent(this, effect.campaignParam))
            }
        }
    }

    override fun initView() {
        val dependency = DependencyFactory.buildDependencies()
        viewModelFactory = dependency.campaignViewModelFactoryProvider.get()
        val navigator = dependency.campaignDetail.campaign
        // Fails fast when the dependency graph supplies no navigator, before it is stored.
        Preconditions.checkNotNullFromComponent(navigator)
        campaignNavigator = navigator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CampaignListScreen(viewModel, UiEventHandler(this))
        }
        // Sent after setContent with the three launch extras. This first access also evaluates the
        // lazy properties.
        sendIntent(
            CampaignListV2ViewModel.UiIntent.ViewCreated(
                title,
                url,
                campaignFromAnalyticsValue
            )
        )
    }

    companion object {
        fun createIntent(
            context: Context,
            url: String,
            title: String,
            campaignFromAnalyticsValue: String
        ): Intent {
            return Intent(context, CampaignListV2Activity::class.java).apply {
                putExtra("BUNDLE_KEY_URL", url)
                putExtra("BUNDLE_KEY_TITLE", title)
                putExtra("campaign_from", campaignFromAnalyticsValue)
            }
        }
    }
}
