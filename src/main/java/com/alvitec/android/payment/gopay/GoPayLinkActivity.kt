/*
 * Hosts the linking screen: it wires dependencies, renders the view model's state with Compose and
 * turns the view model's one-off effects into navigation. initView fills the lateinit fields from
 * the app dependency graph, and they must be set before handleEffect or openWebPage read them.
 * onCreate sets the content and then sends OnViewCreated with the deeplink taken from the
 * launching intent. Effects arrive in handleEffect, which finishes the activity, starts the
 * verification screen, or chooses between an external app link and an in-app web page.
 */
package com.alvitec.android.payment.gopay

import analytics4.EventSink
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import ui.base.BaseVMComposeActivity
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.payment.R
import com.alvitec.android.payment.config.PaymentConfig
import com.alvitec.android.payment.gopay.GoPayLinkViewModel.GoPayLinkEffect
import com.alvitec.android.payment.gopay.GoPayLinkViewModel.GoPayLinkIntent
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.web.WebNavigator
import com.alvitec.android.web.WebViewTheme
import app.di16.AppDependenciesFactory.buildAppDependencies
import app.gopay.link.GoPayLinkState
import verification.VerificationIntentFactory

class GoPayLinkActivity : BaseVMComposeActivity<GoPayLinkIntent, GoPayLinkState, GoPayLinkEffect, GoPayLinkViewModel>() {

    lateinit var webNavigator: WebNavigator
    lateinit var sessionNavigator: VerificationIntentFactory
    lateinit var paymentConfig: PaymentConfig
    lateinit var firebaseAnalytics: EventSink

    /**
     * Read once, on first access; the launching intent must carry BUNDLE_ACTIVATION_DEEPLINK,
     * otherwise the !! throws.
     */
    private val activationDeeplink: String by lazy {
        intent.getStringExtra(BUNDLE_ACTIVATION_DEEPLINK)!!
    }

    /**
     * Takes each collaborator and the view model factory from the dependency graph; every field
     * above is assigned only here.
     */
    override fun initView() {
        val deps = buildAppDependencies()
        viewModelFactory = deps.paymentTypeProvider.get()
        webNavigator = deps.webComponent.webPresenter
        sessionNavigator = deps.viewStateSource.state
        paymentConfig = deps.paymentConfigProvider.get()
        firebaseAnalytics = deps.analyticsProviders.tertiarySink
    }

    override fun getViewModelClass(): Class<GoPayLinkViewModel> = GoPayLinkViewModel::class.java

    override fun handleEffect(effect: GoPayLinkEffect) {
        when (effect) {
            GoPayLinkEffect.ClosePage -> finish()
            is GoPayLinkEffect.OpenElmeLinOTPPage -> {
                // effect.phoneNumber fills two of the factory's parameters, and the flow is always
                // GOPAY_LINK for this screen.
                val intent = VerificationIntentFactory.Defaults.createVerificationIntentWithDefaults(
                    sessionNavigator, this@GoPayLinkActivity, effect.phoneNumber, effect.remainingRetryTime,
                    effect.phoneNumber, effect.activationDeeplink, VerificationOtpFlow.GOPAY_LINK,
                    effect.otpType, 0
                )
                startActivity(intent)
            }
            is GoPayLinkEffect.OpenActivationLink -> {
                val appLink = effect.appLink
                // getPackageInfo throws when the package is not installed, so any caught exception
                // counts as absent.
                val isGoPayInstalled = try {
                    packageManager.getPackageInfo("com.gojek.gopay", 0)
                    true
                } catch (e: Exception) {
                    false
                }

                // The remote config is only consulted when the GoPay app is installed
                if (isGoPayInstalled && paymentConfig.remoteConfigProvider.contains("enable_gopay_app_linking")) {
                    val uri = Uri.parse(appLink)
                    if (uri != null) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                            // Returning here skips the fallback below; if no activity can handle
                            // the link, the exception is logged and the web fallback runs instead.
                            return
                        } catch (ex: ActivityNotFoundException) {
                            firebaseAnalytics.logException(ex)
                        }
                    }
                }

                // Fallback path, reached when the first package is absent, the config key is
                // missing, or the app link could not be launched.
                val isGoJekInstalled = try {
                    packageManager.getPackageInfo("com.gojek.app", 0)
                    true
                } catch (e: Exception) {
                    false
                }

                // With the second package installed, the app link is still loaded in the in-app
                // web view; otherwise the web link is used. For example, when neither package is
                // installed the call is openWebPage(effect.webLink).
                if (isGoJekInstalled) {
                    openWebPage(appLink)
                } else {
                    openWebPage(effect.webLink)
                }
            }
        }
    }

    /**
     * Opens url in the shared web screen with a white theme and the same status bar colour that
     * onCreate applies.
     */
    private fun openWebPage(url: String) {
        val intent = webNavigator.createIntent(
            this, url, getString(R.string.auto_top_up_link_gopay_title),
            WebViewTheme(isWhiteTheme = true, statusBarColor = CommonUiR.color.black_70)
        )
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, CommonUiR.color.black_70)
        setContent {
            // Starts from a default GoPayLinkState until the view model's LiveData emits, then
            // recomposes LinkContent with each new state.
            val state by viewModel.stateLiveData.observeAsState(GoPayLinkState())
            LinkContent(state = state, sendIntent = ::sendIntent)
        }
        // Hands the deeplink to the view model, which stores it for the link request and the OTP
        // page. This runs again on each onCreate, for example after a configuration change
        // recreates the activity.
        sendIntent(GoPayLinkIntent.OnViewCreated(activationDeeplink))
    }

    companion object {
        /**
         * Extra key the launcher must set; it is read by activationDeeplink.
         */
        const val BUNDLE_ACTIVATION_DEEPLINK = "BUNDLE_ACTIVATION_DEEPLINK"
    }
}
