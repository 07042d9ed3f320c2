/*
 * Hosts the campaign update list screen. initView fills the injected collaborators from
 * DependencyFactory. onCreate mounts UpdateListScreen with a UiEventHandler that forwards taps to
 * the view model, then sends ViewCreated with the launch parameter. Effects from
 * CampaignDetailViewModel arrive in handleEffect, which finishes the screen, sends links to the
 * browser or to in-app navigation, opens the report page, or asks for confirmation before a
 * report.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import android.os.Bundle
import androidx.activity.compose.setContent
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.CampaignAction
import com.alvitec.android.commonui.R
import com.alvitec.android.web.WebNavigator
import navigation.CampaignIntentFactory
import navigation3.ActivityLauncher
import app.campaign.di.DependencyFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.dialog2.ConfirmationDialog
import ui.base.BaseVMComposeActivity
import extensions.showToast
import javax.inject.Inject

class CampaignUpdateListV2Activity : BaseVMComposeActivity<CampaignDetailViewModel.Intent, CampaignDetailViewModel.State, CampaignAction, CampaignDetailViewModel>() {
    override fun getViewModelClass(): Class<CampaignDetailViewModel> = CampaignDetailViewModel::class.java

    @Inject
    lateinit var appLinkRouter: ActivityLauncher

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var campaignNavigator: CampaignIntentFactory

    override fun initView() {
        // This is the only place that sets the lateinit fields above. Reading any of them before
        // it runs throws.
        val component = DependencyFactory.buildDependencies()
        viewModelFactory = component.viewModelFactory()
        appLinkRouter = component.sharedDeepLinkComponent.activityLauncher()
        webNavigator = component.sharedWebComponent.webPresenter
        campaignNavigator = component.campaignIntentFactory()
    }

    override fun handleEffect(effect: CampaignAction) {
        when (effect) {
            CampaignAction.BackToPreviousPage -> {
                finish()
            }

            is CampaignAction.OnOpenUrlLink -> {
                // True only when the link parses as an HttpUrl with an http or https scheme; text
                // that does not parse gives null, so the result is false.
                val schemeIsHttp = effect.urlLink.toHttpUrlOrNull()?.scheme in listOf("http", "https")
                // The host only counts for http(s) links, anything else is checked against an empty host
                val domainIsGood = (if (schemeIsHttp) effect.urlLink.toHttpUrl().host else "") in listOf(
                    "crowdfund.example",
                    "crowdfund-staging.example"
                )
                // Custom-scheme links never parse as HttpUrl, so this prefix check is what keeps
                // them in the app.
                val isAppLink = effect.urlLink.startsWith("ktbs://") || effect.urlLink.startsWith("ktbsstg://")
                when {
                    !isAppLink && !domainIsGood -> webNavigator.openInBrowser(this, effect.urlLink)
                    else -> appLinkRouter.launch(this, effect.urlLink, Bundle())
                }

            }
            is CampaignAction.OpenReportCampaignPage -> {
                // The report page is opened through logCampaignEvent, with campaignId converted to
                // Long and the campaign's short URL passed along.
                campaignNavigator.logCampaignEvent(
                    this,
                    effect.campaignId.toLong(),
                    effect.shortUrl
                )
            }
            CampaignAction.ShowReportCampaignConfirmation -> {
                // The user's answer is handled by the listener attached below, which holds a
                // reference to this activity.
                val dialog = ConfirmationDialog.newInstance(
                    title = getString(R.string.campaign_detail_dialog_report_campaign_title),
                    description = getString(R.string.campaign_detail_dialog_report_campaign_desc),
                    confirmTitle = getString(R.string.campaign_detail_dialog_report_campaign_yes),
                    cancelTitle = getString(R.string.campaign_detail_dialog_no)
                )
                dialog.listener = CampaignUpdateListV2ActivityListener(this)
                dialog.show(supportFragmentManager, ConfirmationDialog.TAG)
            }
            is CampaignAction.None -> {
                showToast(this, 0, null)
            }
        }
    }

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            UpdateListScreen(
                viewModel = viewModel,
                onClick = UiEventHandler(this)
            )
        }
        // The launch intent must carry a CampaignUpdateIntentParam under "INTENT_PARAM"; without
        // it the !! throws and onCreate crashes. This also runs when the activity is recreated,
        // for example after a configuration change, so ViewCreated is sent again then.
        sendIntent(CampaignDetailViewModel.Intent.ViewCreated(intent.getParcelableExtra<CampaignUpdateIntentParam>("INTENT_PARAM")!!))
    }
}
