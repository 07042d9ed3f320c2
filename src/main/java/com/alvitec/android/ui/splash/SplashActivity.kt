/*
 * Drives the launch screen: it plays a motion-layout animation, shows a quote and turns lifecycle
 * events and deep links into intents for SplashViewModel. A deep link can arrive as an intent
 * extra, through AppsFlyer or as a Facebook deferred app link, and the extra and Facebook paths
 * both write to the same deferred deep link handler. The view model answers with effects that
 * start onboarding, hand off to the deep link handler, embed the force-update fragment or change
 * the quote text. Navigation waits for the animation: a completed transition sends AnimationEnded
 * after a pause, and the view model picks the destination from that.
 */
package com.alvitec.android.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.common.resource.ValueStore
import app.deeplink2.DeepLinkHandler
import app.di9.AppComponentFactory
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.alvitec.android.onboarding.api.navigator.OnBoardingFlow
import com.alvitec.android.ui.R
import com.alvitec.android.ui.databinding.ActivitySplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onboarding.OnBoardingNavigator
import ui.base.BaseVMActivity
import view.extensions.hide
import view.extensions.show

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseVMActivity<SplashViewModel.Intent, SplashViewModel.Initial, SplashViewModel.Effect, SplashViewModel>() {

    /**
     * Read lazily from the launching intent on first use; it is null when the activity was started
     * without this extra.
     */
    private val deepLink by lazy {
        intent.getStringExtra("BUNDLE_DEEPLINK")
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * These three lateinit fields are filled by initView from a fresh app component; using any of
     * them before then throws UninitializedPropertyAccessException.
     */
    lateinit var deferredDeepLinkHandler: DeepLinkHandler
    lateinit var onBoardingNavigator: OnBoardingNavigator
    lateinit var clevertapRemoteConfig: ValueStore

    override fun initView() {
        val component = AppComponentFactory.createComponent()
        viewModelFactory = component.factoryProvider.get()
        deferredDeepLinkHandler = component.sessionStore.deepLinkHandler()
        onBoardingNavigator = component.onboardingFactory.repository
        clevertapRemoteConfig = component.accountComponent.remoteConfig()
    }

    override fun render(state: SplashViewModel.Initial) {}

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun handleEffect(effect: SplashViewModel.Effect) {
        when(effect) {
            is SplashViewModel.Effect.ShowOnBoarding -> {
                // Calling finish removes the splash from the back stack, so pressing Back in
                // onboarding does not return here.
                startActivity(onBoardingNavigator.newIntent(this, OnBoardingFlow.NORMAL))
                finish()
            }
            is SplashViewModel.Effect.ShowHome -> {
                deferredDeepLinkHandler.handleDeferredDeepLink(this)
            }
            is SplashViewModel.Effect.ShowForceUpdate -> {
                // Swaps the animation for the empty container, then adds a new ForceUpdateFragment
                // into it under its TAG.
                binding.motionLayout.hide()
                binding.containerForceUpdate.show()

                supportFragmentManager.beginTransaction().apply {
                    add(R.id.containerForceUpdate, ForceUpdateFragment(), ForceUpdateFragment.TAG)
                    commit()
                }
            }
            is SplashViewModel.Effect.UpdateQuote -> {
                binding.textViewQuotes.text = effect.quote
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidX requires installSplashScreen before super.onCreate, so this call must stay
        // first.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        // Clears this store on every launch of the activity, which needs clevertapRemoteConfig to
        // be assigned by initView already.
        clevertapRemoteConfig.clear()
        sendIntent(SplashViewModel.Intent.Start)
        // The listener is detached again in onDestroy by passing null.
        AppsFlyerLib.getInstance().subscribeForDeepLink(deepLinkListener)
        setContentView(binding.root)
        // Only null is checked here, so an empty extra is still stored, while AnimationEnded later
        // reports hasDeepLink false for it.
        if (deepLink != null) deferredDeepLinkHandler.deferredDeepLink = deepLink
        initAnalytics()
        // Runs asynchronously; when Facebook returns a target URI, it overwrites any link stored
        // above, and a null result or URI leaves the stored value as it was.
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            appLinkData?.targetUri?.let {
                deferredDeepLinkHandler.deferredDeepLink = it.toString()
            }
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                lifecycleScope.launch {
                    // Every completed transition waits 1500 ms, then reports whether the extra
                    // holds non-empty text: an empty or absent extra gives AnimationEnded(false).
                    // Since this runs in lifecycleScope, it is cancelled if the activity is
                    // destroyed during the pause.
                    delay(1500)
                    sendIntent(SplashViewModel.Intent.AnimationEnded(!this@SplashActivity.deepLink.isNullOrEmpty()))
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
        // Sent last, once the handler and listeners are in place; the view model starts the UTM
        // update and the personalization check here, and AnimationEnded later waits on that check.
        sendIntent(SplashViewModel.Intent.ViewCreated(deepLink))
    }

    private fun initAnalytics() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppsFlyerLib.getInstance().subscribeForDeepLink(null)
    }

    override fun onResume() {
        super.onResume()
        sendIntent(SplashViewModel.Intent.OnResume(TAG))
    }

    /**
     * Only a FOUND result with a non-null deepLinkValue is forwarded; every other status is
     * dropped.
     */
    private val deepLinkListener: DeepLinkListener = DeepLinkListener { result ->
        when(result.status) {
            DeepLinkResult.Status.FOUND -> {
                result.deepLink.deepLinkValue?.let {
                    sendIntent(SplashViewModel.Intent.OnAppsFlyerDeeplinkReceived(it))
                }
            }
            else -> {}
        }
    }

    companion object {
        val TAG = SplashActivity::class.java.simpleName
    }
}
