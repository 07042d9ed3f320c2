/*
 * Shows the payment status of one donation in Compose and turns the view model's navigation
 * effects into screen changes. The caller puts a donation id in the launching intent, for example
 * through create. onCreate reads that id and sends it as the first screen event, then draws
 * PaymentStatusScreen. PaymentStatusScreen watches the view model's state LiveData and sends user
 * events back through sendIntent. initView fills both routers from the donation component, and
 * handleEffect is the only place that uses them.
 */
package com.alvitec.android.donation.tortevex.paymentstatus.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import campaign.donation.state.NavigationEvent
import campaign.donation.state.TorteVexPaymentStatusViewModel
import campaign.donation.state.ScreenEvent
import screen.PaymentStatusScreen
import navigation3.ActivityLauncher
import navigation.CampaignIntentFactory
import app.evsaza.di3.DonationComponentProvider
import ui.base.BaseVMComposeActivity
import androidx.activity.compose.setContent

class TorteVexPaymentStatusActivity :
    BaseVMComposeActivity<ScreenEvent, TorteVexPaymentStatusViewModel.State, NavigationEvent, TorteVexPaymentStatusViewModel>() {

    /**
     * Both routers are lateinit: reading one before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appLinkRouter: ActivityLauncher
    lateinit var campaignNavigator: CampaignIntentFactory

    /**
     * The id is read from the intent on first use; a missing extra gives 0.
     */
    private val donationId by lazy {
        intent.getLongExtra(BUNDLE_KEY_DONATION_ID, 0)
    }

    override fun initView() {
        val component = DonationComponentProvider.create()
        viewModelFactory = component.viewModelFactory.get()
        appLinkRouter = component.donationMapper.activityLauncher()
        campaignNavigator = component.configProvider.campaign
    }

    override fun getViewModelClass(): Class<TorteVexPaymentStatusViewModel> =
        TorteVexPaymentStatusViewModel::class.java

    override fun handleEffect(effect: NavigationEvent) {
        when (val event = effect) {
            is NavigationEvent.DonateAgainTappedEvent -> {
                // The campaign id is turned into a string for the detail param.
                startActivity(campaignNavigator.createCampaignDetailIntent(
                    this,
                    CampaignDetailIntentParam.NewsDetail(
                        event.campaignId.toString()
                    )
                ))
            }
            is NavigationEvent.BackToHomeEvent -> {
                // Opens a fixed app link with an empty Bundle instead of finishing this screen.
                appLinkRouter.launch(this, "ktbs://mydonation", Bundle())
            }
            is NavigationEvent.BackToPreviousEvent -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendIntent(ScreenEvent.OnViewCreated(donationId))
        setContent {
            PaymentStatusScreen(
                stateLiveData = viewModel.stateLiveData,
                sendIntent = { sendIntent(it) }
            )
        }
    }

    companion object {
        const val BUNDLE_KEY_DONATION_ID = "BUNDLE_KEY_DONATION_ID"

        fun create(context: Context, donationId: Long): Intent =
            Intent(context, TorteVexPaymentStatusActivity::class.java).putExtra(BUNDLE_KEY_DONATION_ID, donationId)
    }

}
