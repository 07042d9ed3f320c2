/*
 * Shows the donation thank-you screen and turns view-model actions into navigation. initView pulls
 * every collaborator from the app dependency factory. onCreate reads the summary and donation type
 * from the intent, sends them to the view model as ViewCreated, and hosts the Compose screen. Each
 * action that reaches handleEffect opens a browser tab, a deep link, an app link or another
 * screen. Back handling depends on whether the donation began normally or from a deep link.
 */
package com.alvitec.android.payment.success.donation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.deeplink2.DeepLinkHandler
import app.di16.AppDependenciesFactory
import app.evsaza.di.EvsaZaLauncher
import app.common.callback.ActionSource
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.web.WebNavigator
import com.alvitec.commonmodel.DonationType
import donation.success.DonationSuccessFrom
import donation.success.DonationSuccessNoticeHandler
import donation.success.DonationSuccessViewModel
import donation.success.DonationSuccessScreen
import donation.success.myDonationNavigationCoroutine
import donation.navigator.DonationNavigator
import dalmerio.EvsaZaAction
import dalmerio.EvsaZaEvent
import navigation3.ActivityLauncher
import navigation3.ScreenNavigator
import ui.base.BaseVMComposeActivity
import extensions.showToast
import kotlinx.coroutines.launch

/**
 * The type parameters link the event sent through sendIntent, the state read from stateLiveData,
 * and the action passed to handleEffect.
 */
class DonationSuccessActivity : BaseVMComposeActivity<EvsaZaEvent, dalmerio.DonationSuccessState, EvsaZaAction, DonationSuccessViewModel>() {

    lateinit var webNavigator: WebNavigator
    lateinit var deferredDeepLinkHandler: DeepLinkHandler
    lateinit var donationNavigator: DonationNavigator
    lateinit var campaignNavigator: CampaignIntentFactory
    lateinit var navigationRouter: ScreenNavigator
    lateinit var cleverTapNativeDisplayManager: ActionSource
    lateinit var appLinkRouter: ActivityLauncher
    lateinit var evsaZaNavigator: EvsaZaLauncher

    override fun getViewModelClass() = DonationSuccessViewModel::class.java

    /**
     * API 33 and above use the typed lookup, and older versions read an untyped Parcelable and
     * safe-cast it. Either way the value is DONATION when the extra is missing or has another
     * type.
     */
    private val donationType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("BUNDLE_KEY_DONATION_TYPE", DonationType::class.java)
                ?: DonationType.DONATION
        } else {
            (intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_DONATION_TYPE") as? DonationType)
                ?: DonationType.DONATION
        }
    }

    /**
     * Unlike donationType, this has no fallback. A missing or other-typed extra makes the cast
     * throw the first time back handling or an action reads it.
     */
    private val from: DonationSuccessFrom by lazy {
        intent.getSerializableExtra("BUNDLE_KEY_FROM") as DonationSuccessFrom
    }

    /**
     * The lateinit fields are assigned only here, so this must run before onCreate uses the
     * display manager and before any effect arrives.
     */
    override fun initView() {
        val appDependencies = AppDependenciesFactory.buildAppDependencies()
        viewModelFactory = appDependencies.paymentTypeProvider.get()
        webNavigator = appDependencies.webComponent.webPresenter
        val deepLinkHandler = appDependencies.deepLinkRegistry
        deferredDeepLinkHandler = deepLinkHandler.deepLinkHandler()
        donationNavigator = appDependencies.moduleComponent.routeProvider
        campaignNavigator = appDependencies.campaignDetail.campaign
        val appDependencies1 = appDependencies.coreComponent
        navigationRouter = appDependencies1.screenNavigator
        cleverTapNativeDisplayManager = appDependencies1.actionSource()
        appLinkRouter = deepLinkHandler.activityLauncher()
        evsaZaNavigator = appDependencies.evsaZaDependencies.navigator
    }

    override fun handleEffect(effect: EvsaZaAction) {
        when (effect) {
            is EvsaZaAction.Noop -> showToast(0, null)
            is EvsaZaAction.OpenCustomTab -> webNavigator.openInBrowser(
                this,
                effect.url
            )

            is EvsaZaAction.OpenDeeplink -> {
                // The target is stored on the handler first because the handling call receives
                // only the activity.
                deferredDeepLinkHandler.deferredDeepLink = effect.url
                deferredDeepLinkHandler.handleDeferredDeepLink(this)
            }

            is EvsaZaAction.BackToCampaignDetail -> {
                when (from) {
                    DonationSuccessFrom.DONATION -> {
                        // finish only schedules the close, so the isTaskRoot check below still
                        // reads this activity's position in its task.
                        finish()
                        // finish closes only this screen, back to the one below it. When this
                        // screen was the task root, the main screen is started in a fresh task so
                        // the app does not just close.
                        if (isTaskRoot) {
                            val mainIntent =
                                navigationRouter.createIntent(this).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }
                            startActivity(mainIntent)
                        }
                    }

                    // A deep-link arrival clears the task and opens the campaign detail for the
                    // action's id before this screen closes. For example, campaignId 42 is passed
                    // as the string "42".
                    DonationSuccessFrom.DEEPLINK_DONATION -> {
                        val campaignDetailIntent = campaignNavigator.createCampaignDetailIntent(
                            context = this,
                            param = CampaignDetailIntentParam.ShopeePayGoPayDeeplink(
                                campaignId = effect.campaignId.toString()
                            )
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        startActivity(campaignDetailIntent)

                        finish()
                    }
                }
            }

            is EvsaZaAction.GoToPaymentStatus -> {
                // The donation id is converted to a string for the status parameter. This screen
                // is not finished, so going back returns here.
                val summaryParam = DonationStatusParam(
                    donationId = effect.donationId.toString()
                )
                val donationStatusIntent = donationNavigator.createDonationStatusIntent(
                    this,
                    summaryParam
                )

                startActivity(donationStatusIntent)
            }

            // Both origins send this to the view model as a back press instead of navigating here,
            // so the view model's handling of OnBackPressed decides the outcome.
            EvsaZaAction.GoToOtherCampaign -> {
                when (from) {
                    DonationSuccessFrom.DONATION, DonationSuccessFrom.DEEPLINK_DONATION -> {
                        this.sendIntent(EvsaZaEvent.OnBackPressed)
                    }
                }
            }

            // This goes through the overridden onBackPressed below, so the result depends on from
            // and does not always close the screen.
            EvsaZaAction.BackPress -> {
                onBackPressed()
            }

            EvsaZaAction.GoToStreakCalendar -> {
                val intent = donationNavigator.createDonationCalendarIntent(this)
                startActivity(intent)
            }

            EvsaZaAction.OpenAppLinkNativeDisplay -> {
                val viewModel = viewModel
                // The action URL comes from the latest published state and is null while no state
                // exists.
                val url = viewModel.stateLiveData.value?.nativeDisplayActionUrl
                ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(appLinkRouter, this, url ?: "")
                // The display is dismissed after the launch is requested, whether or not a URL was
                // present.
                cleverTapNativeDisplayManager.dismiss()
            }

            EvsaZaAction.GoToEvsaZa -> {
                // lifecycleScope cancels this coroutine if the activity is destroyed before it
                // completes.
                lifecycleScope.launch {
                    myDonationNavigationCoroutine()
                }
            }

            is EvsaZaAction.GoToEvsaZaProgram -> {
                // The UTM resource is appended with no separator, so the deeplink and the resource
                // together must form a valid URL. For example, a deeplink with no query works with
                // a resource that starts with '?'.
                val utm = getString(R.string.utm_upsell_thankyou_page)
                ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(appLinkRouter, this, "${effect.deeplink}$utm")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cleverTapNativeDisplayManager.setListener(DonationSuccessNoticeHandler(this))
        // Without a summary extra, onCreate returns after registering the listener, so no
        // ViewCreated is sent and no content is set.
        val oldSummary = intent.getParcelableExtra<SummaryParcel>("BUNDLE_KEY_SUMMARY")
            ?: return

        // This is sent on every onCreate, including when a configuration change recreates the
        // activity.
        sendIntent(EvsaZaEvent.ViewCreated(oldSummary, donationType))

        setContent {
            DonationSuccessScreen(viewModel = viewModel, sendIntent = DonationSuccessDispatcher(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, even when onCreate returned early, because the listener is
        // registered before that check.
        cleverTapNativeDisplayManager.show()
    }

    override fun onBackPressed() {
        when (from) {
            DonationSuccessFrom.DONATION -> super.onBackPressed()
            // Deep-linked donation back presses go to the view model instead of the default back behaviour.
            DonationSuccessFrom.DEEPLINK_DONATION -> sendIntent(EvsaZaEvent.OnBackPressed)
        }
    }

    companion object
}
