package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import android.os.Bundle
import androidx.activity.compose.setContent
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.ContentState
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.ErrorState
import com.alvitec.android.commonui.R
import com.alvitec.android.web.WebNavigator
import campaignnav.CampaignIntentFactory
import navigation3.ActivityLauncher
import app.campaign.di.DependencyFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.dialog2.ConfirmationDialog
import ui.base.BaseVMComposeActivity
import extensions.showToast
import javax.inject.Inject

class CampaignUpdateListV2Activity : BaseVMComposeActivity<CampaignDetailViewModel, ContentState>() {
    override fun getViewModelClass(): Class<CampaignDetailViewModel> = CampaignDetailViewModel::class.java

    @Inject
    lateinit var appLinkRouter: ActivityLauncher

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var campaignNavigator: CampaignIntentFactory

    override fun initView() {
        // This call is the only thing that sets the lateinit fields above. Reading any of them
        // before it runs throws.
        DependencyFactory.buildDependencies().inject(this)
    }

    override fun onEffect(effect: ContentState) {
        when (effect) {
            // An empty list closes the screen instead of showing an empty page.
            ContentState.InitiativeListEmpty -> {
                finish()
            }

            is ContentState.InitiativeListItem -> {
                // A URL that fails to parse gives a null scheme, which is not in the list, so
                // schemeIsHttp stays false and the host is never read.
                val schemeIsHttp = effect.url.toHttpUrlOrNull()?.scheme in listOf("http", "https")
                // The host only counts for http(s) links, anything else is checked against an empty host
                val domainIsGood = (if (schemeIsHttp) effect.url.toHttpUrl().host else "") in listOf(
                    "crowdfund.example",
                    "crowdfund-staging.example"
                )
                // These are the app-link schemes, one for each host above. startsWith is
                // case-sensitive, so an upper-case scheme does not count.
                val isAppLink = effect.url.startsWith("ktbs://") || effect.url.startsWith("ktbsstg://")
                when {
                    !isAppLink && !domainIsGood -> webNavigator.openInBrowser(this, effect.url)
                    else -> appLinkRouter.launch(this, effect.url)
                }

            }
            is ContentState.OpenCampaign -> {
                // campaignId is converted to Long before it is passed on.
                campaignNavigator.logCampaignEvent(
                    this,
                    effect.campaignId.toLong(),
                    effect.tracker
                )
            }
            ContentState.ReportCampaign -> {
                val dialog = ConfirmationDialog.newInstance(
                    title = getString(R.string.campaign_detail_dialog_report_campaign_title),
                    message = getString(R.string.campaign_detail_dialog_report_campaign_desc),
                    buttonYes = getString(R.string.campaign_detail_dialog_report_campaign_yes),
                    buttonNo = getString(R.string.campaign_detail_dialog_no)
                )
                // The listener keeps a reference to this activity.
                dialog.listener = CampaignUpdateListV2ActivityListener(this)
                // The tag lets the fragment manager find this dialog later.
                dialog.show(supportFragmentManager, ConfirmationDialog.TAG)
            }
            is ContentState.ShowToast -> {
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
                viewModel = getViewModel(),
                onUIEvent = UiEventHandler(this)
            )
        }
        // "INTENT_PARAM" is required. Starting the activity without it makes the !! throw before
        // Init is sent.
        sendIntent(ErrorState.Init(intent.getParcelableExtra<CampaignUpdateIntentParam>("INTENT_PARAM")!!))
    }
}
