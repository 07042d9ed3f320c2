/*
 * Hosts the campaign story screen and runs one loop. UI callbacks, lifecycle events and dialog or
 * sheet callbacks go to the view model as intents through sendIntent. The view model answers with
 * Effects, and handleEffect turns each one into navigation, a dialog, a download or finish.
 * initView must fill the lateinit navigators before any effect arrives, and onCreate creates
 * fileDownloader before it sends the first intent.
 */
package com.alvitec.android.campaign.campaigndetail.story

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import app.evsaza.di.EvsaZaLauncher
import ui.base.BaseVMComposeActivity
import app.lifecycle.callbacks.LifecycleCallback
import navigation.CampaignIntentFactory
import dagger.internal.Preconditions
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.Effect
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.Intent
import com.alvitec.android.commonui.R
import com.alvitec.android.campaign.R as CampaignR
import app.campaign.di.DependencyFactory
import app.module.DonationApiHolder
import app.dialog2.ConfirmationDialog
import donation.navigator.DonationNavigator
import app.listeners.FileData
import app.listeners.FileDownloader
import payment.intents.PaymentIntentFactory
import unnamed.FourStringCallback

class CampaignStoryActivity : BaseVMComposeActivity<Intent, CampaignStoryState, Effect, CampaignStoryViewModel>(),
    LifecycleCallback {

    /**
     * These are set only in initView, and reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var campaignNavigator: CampaignIntentFactory
    lateinit var donationNavigator: DonationNavigator
    lateinit var evsaZaNavigator: EvsaZaLauncher
    lateinit var paymentNavigator: PaymentIntentFactory

    lateinit var fileDownloader: FileDownloader

    /**
     * LifecycleCallback hook; it does no work itself and only forwards the reload request to the
     * view model.
     */
    override fun onReloadEvsaZaStatus() {
        sendIntent(Intent.OnReloadEvsaZaStatus)
    }

    override fun initView() {
        // Each call builds a new dependency component. The view-model factory and three of the
        // navigators come from it, while donationNavigator comes from DonationApiHolder.
        val component = DependencyFactory.buildDependencies()
        viewModelFactory = component.campaignViewModelFactoryProvider.get()
        val campaignNavigation = component.campaignIntentFactory()
        // Dagger's checkNotNull throws NullPointerException when a provider returns null, so a
        // missing binding fails here instead of at the first effect; evsaZaNavigator gets no such
        // check.
        Preconditions.checkNotNull(campaignNavigation)
        campaignNavigator = campaignNavigation
        val donation = DonationApiHolder.apiComponent.routeProvider
        Preconditions.checkNotNull(donation)
        donationNavigator = donation
        evsaZaNavigator = component.evsaZaDependencies.navigator
        val paymentNavigation = component.sharedPaymentDependencies.paymentNavigation()
        Preconditions.checkNotNull(paymentNavigation)
        paymentNavigator = paymentNavigation
    }

    override fun getViewModelClass() = CampaignStoryViewModel::class.java

    override fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.OpenReportCampaignPage -> {
                campaignNavigator.logCampaignEvent(this, effect.campaignId.toLong(), effect.shortUrl)
            }
            is Effect.ShowPickAmountBottomSheet -> {
                donationNavigator.showPickAmount(
                    supportFragmentManager,
                    StoryProgressListener(this@CampaignStoryActivity),
                    effect.param
                )
            }
            is Effect.ShowCreateDonationFragment -> {
                // The donation form reports its four inputs through this callback. They are packed
                // with the effect's fragmentParam into ShowWakafConfirmationSheet, so the view
                // model decides the next step rather than the activity.
                donationNavigator.showCreateDonation(object : FourStringCallback {
                    override fun onSubmit(
                        inputFullName: String,
                        inputEmail: String,
                        inputPhoneNumber: String,
                        onBehalfOf: String
                    ) {
                        val intent = Intent.ShowWakafConfirmationSheet(
                            effect.fragmentParam,
                            inputFullName,
                            inputEmail,
                            inputPhoneNumber,
                            onBehalfOf
                        )
                        sendIntent(intent)
                    }
                }, effect.fragmentParam, supportFragmentManager, false)
            }
            is Effect.OpenActivateScheduleDialog -> {
                evsaZaNavigator.activate(supportFragmentManager, effect.param)
            }
            is Effect.OpenReactivateScheduleDialog -> {
                evsaZaNavigator.reactivate(supportFragmentManager, effect.param)
            }
            is Effect.OpenPaymentInstructionPage -> {
                startActivity(paymentNavigator.createPaymentInstructionIntent(this, effect.paymentInstructionParam))
            }
            is Effect.ShowWakafConfirmationFragment -> {
                donationNavigator.showWakafPayment(supportFragmentManager, effect.fragmentParam)
            }
            Effect.BackToLastPage -> {
                finish()
            }
            Effect.ShowReportCampaignConfirmation -> {
                val conf = ConfirmationDialog.newInstance(
                    getString(R.string.campaign_detail_dialog_report_campaign_title),
                    getString(R.string.campaign_detail_dialog_report_campaign_desc),
                    getString(R.string.campaign_detail_dialog_report_campaign_yes),
                    getString(R.string.campaign_detail_dialog_no)
                )
                // The dialog's answer goes to a StoryActionListener built around this activity.
                conf.listener = StoryActionListener(this)
                conf.show(supportFragmentManager, ConfirmationDialog.TAG)
            }
            Effect.OnDownloadRiplayClicked -> {
                // The download URL and MIME type both come from string resources.
                val fileData = FileData(
                    url = getString(CampaignR.string.insurance_campaign_footer_download_riplay_url),
                    mimeType = getString(CampaignR.string.insurance_campaign_footer_download_mimetype),
                )
                fileDownloader.saveWithPermission(fileData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay above the first intent, because handling OnDownloadRiplayClicked reads
        // this lateinit field. Registering it as an observer ties it to the activity lifecycle.
        fileDownloader = FileDownloader(this, null)
        lifecycle.addObserver(fileDownloader)

        // Configured but never attached to the content view
        val myWebView = WebView(this)
        myWebView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        myWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        myWebView.webViewClient = WebViewClient()

        // API 33 added the type-safe getParcelableExtra overload. Older versions use the untyped
        // call with a safe cast, which yields null when the extra holds another type.
        val param = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("INTENT_PARAM", StoryParam::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("INTENT_PARAM") as? StoryParam
        }
        // The launching Intent must carry a StoryParam under INTENT_PARAM. If the extra is absent
        // or of another type, param!! throws NullPointerException in onCreate.
        sendIntent(Intent.ViewCreated(param!! as StoryParam))
        setContent {
            // StoryScreen receives sendIntent by reference, so UI events reach the view model
            // along the same path as the activity's own intents.
            StoryScreen(viewModel, ::sendIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, including the first one after onCreate. The view model
        // therefore gets it after ViewCreated and again each time the screen returns to the
        // foreground.
        sendIntent(Intent.ViewResumed)
    }

    companion object
}
