/*
 * Hosts the disbursement list screen. initView wires the view model factory, web navigator and
 * app-link launcher. onCreate renders the Compose list bound to the view model and sends
 * ViewCreated with the campaign id. handleEffect turns each effect into finishing the screen, a
 * toast, a web page or an app-link launch. UI events travel back through UiEventHandler, which
 * forwards them to the same view model.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import android.os.Bundle
import androidx.activity.compose.setContent
import app.campaign.di.DependencyFactory
import com.alvitec.android.web.WebNavigator
import navigation3.ActivityLauncher
import ui.base.BaseVMComposeActivity
import extensions.showToast

class CampaignDisbursementListActivity :
    BaseVMComposeActivity<CampaignDisbursementListViewModel.Intent, CampaignDisbursementListViewModel.State, CampaignDisbursementListViewModel.Effect, CampaignDisbursementListViewModel>() {

    /**
     * Read lazily, on first use in onCreate; the !! throws if the launching intent lacks this
     * extra.
     */
    private val campaignId by lazy { intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_ID)!! }


    /**
     * Assigned only in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webNavigator: WebNavigator
    lateinit var appLinkRouter: ActivityLauncher

    override fun initView() {
        val deps = DependencyFactory.buildDependencies()
        viewModelFactory = deps.viewModelFactory()
        webNavigator = deps.sharedWebComponent.webPresenter
        appLinkRouter = deps.sharedDeepLinkComponent.activityLauncher()
    }

    override fun getViewModelClass(): Class<CampaignDisbursementListViewModel> =
        CampaignDisbursementListViewModel::class.java

    override fun handleEffect(effect: CampaignDisbursementListViewModel.Effect) {
        when (effect) {
            // BackToPreviousPage is matched by identity, while the other effects carry data and
            // are matched by type.
            CampaignDisbursementListViewModel.Effect.BackToPreviousPage ->
                finish()

            is CampaignDisbursementListViewModel.Effect.ReloadEffect ->
                showToast(this, 0, null)

            is CampaignDisbursementListViewModel.Effect.OpenWebView ->
                webNavigator.openUrl(this, effect.url)

            is CampaignDisbursementListViewModel.Effect.GoToAppLink ->
                appLinkRouter.launch(this, effect.deepLink, Bundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CampaignDisbursementList(viewModel, UiEventHandler(this))
        }
        // Sent after setContent, so the screen is already bound to the view model when loading
        // starts.
        sendIntent(CampaignDisbursementListViewModel.Intent.ViewCreated(campaignId))
    }

    companion object {
        const val BUNDLE_KEY_CAMPAIGN_ID = "BUNDLE_KEY_CAMPAIGN_ID"
    }

}
