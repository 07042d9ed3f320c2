/*
 * Hosts the Islamic landing screen on top of HomeActivity and decides what the back button does
 * based on how the screen was opened. The activity fills its navigators from the built app
 * component in initView and renders IslamicScaffoldContent inside Card. The launch source comes
 * from the "BUNDLE_KEY_FROM" extra that createIntent writes and falls back to IN_APP. onCreate
 * turns on edge-to-edge with a transparent navigation bar, registers the back callback, then sends
 * ViewIslamicLandingCreated to the container.
 */
package com.alvitec.android.home.feature.islamic

import zakat.ZakatNavigator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import account.navigation.AccountNavigator
import app.common.callback.ActionSource
import app.component.buildAppComponent
import app.location.LocationSource
import app.payment.navigation.PaymentNavigator
import app.share.ShareDialog
import navigation.CampaignIntentFactory
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.web.WebNavigator
import insurance.navigation.IntentFactory
import islamic.landing.IntentExtras
import javax.inject.Inject
import inbox.InboxNavigator
import navigation.IntentLauncher
import navigation3.ActivityLauncher
import payment.intents.PaymentIntentFactory
import search.intent.SearchIntentFactory
import ui.theme2.Card
import source.IslamicLandingSource
import page.PageType

class IslamicLandingActivity : HomeActivity() {

    @Inject
    lateinit var walletNavigator: PaymentNavigator

    @Inject
    lateinit var personalizationNavigator: IntentFactory

    @Inject
    lateinit var searchNavigator: SearchIntentFactory

    @Inject
    lateinit var islamicNavigator: app.intent.IntentFactory

    @Inject
    lateinit var appLinkRouter: ActivityLauncher

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var exploreNavigator: ShareDialog

    @Inject
    lateinit var accountNavigator: AccountNavigator

    /**
     * Reads the lateinit accountNavigator, so reading router before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override val router: AccountNavigator
        get() = accountNavigator

    @Inject
    lateinit var feedNavigator: LocationSource

    @Inject
    lateinit var cleverTapNativeDisplayManager: ActionSource

    @Inject
    lateinit var mimezoNavigator: IntentLauncher

    @Inject
    lateinit var zakatNavigator: ZakatNavigator

    @Inject
    lateinit var campaignNavigator: CampaignIntentFactory

    @Inject
    lateinit var paymentNavigator: PaymentIntentFactory

    @Inject
    lateinit var inboxNavigator: InboxNavigator

    @JvmField
    val entryPoint = PageType.ISLAMIC_CORNER

    /**
     * Lazy, so the intent is read on first access (the first back press at the latest) rather than
     * at construction, when no intent is attached yet.
     */
    @JvmField
    val fromSource: Lazy<IslamicLandingSource> = lazy {
        // API 33 and up reads the source through IntentExtras; older versions read the
        // serializable extra by key, where a missing or wrong-typed value gives null and so
        // IN_APP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getBundleFrom(intent) as IslamicLandingSource?
        } else {
            intent.getSerializableExtra("BUNDLE_KEY_FROM") as? IslamicLandingSource
        } ?: IslamicLandingSource.IN_APP
    }

    /**
     * Enabled from the start, so it takes over the default back handling for the whole life of the
     * screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // IN_APP only closes this screen, OUT_APP first opens home so leaving does not drop
            // the user out of the app, and any other source value keeps the screen open.
            when (fromSource.value) {
                IslamicLandingSource.IN_APP -> finish()
                IslamicLandingSource.OUT_APP -> {
                    ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(appLinkRouter, this@IslamicLandingActivity, "ktbs://home")
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Every navigator is assigned here from the component, replacing any value set by injection,
     * so these must be filled before code that reads them runs.
     */
    override fun initView() {
        buildAppComponent()
            .also {
                viewModelFactory = it.mapProvider.get()
                it.deepLinkRegistry.getDelegate()
                searchNavigator = it.preferenceStorage.searchIntentFactory
                it.userRepository.createViewState()
                walletNavigator = it.sessionManager.primaryComponent
                personalizationNavigator = it.networkConfig.store
                campaignNavigator = it.appConfig.campaign
                zakatNavigator = it.pushService.provide()
                mimezoNavigator = it.deviceInfo.router
                exploreNavigator = it.serviceComponent.get()
                paymentNavigator = it.cacheStore.paymentNavigation()
                webNavigator = it.locationProvider.webPresenter
                islamicNavigator = it.islamicComponent.accountDependencies
                inboxNavigator = it.configProvider.content
                appLinkRouter = it.deepLinkRegistry.activityLauncher()
                cleverTapNativeDisplayManager = it.appComponent.actionSource()
                accountNavigator = it.analyticsTracker.provide()
                feedNavigator = it.appComponent.locationSource()
            }
    }

    override fun setComposeContent() {
        setContent {
            Card {
                // Calls the composable object directly, handing it the composer of the enclosing
                // setContent block.
                IslamicScaffoldContent(this@IslamicLandingActivity).invoke(currentComposer, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both scrim colours of the light style are transparent, so content drawn edge-to-edge
        // shows through the navigation bar.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(
                ContextCompat.getColor(this, android.R.color.transparent),
                ContextCompat.getColor(this, android.R.color.transparent)
            )
        )

        onBackPressedDispatcher.addCallback(backPressedCallback)
        sendIntent(HomeContainerAction.ViewIslamicLandingCreated)
    }

    companion object {
        /** The launch intent; [fromSource] reads the source back to decide what back does. */
        fun createIntent(context: Context, from: IslamicLandingSource): Intent =
            Intent(context, IslamicLandingActivity::class.java).putExtra("BUNDLE_KEY_FROM", from)
    }
}
