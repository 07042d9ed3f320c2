/*
 * Receives a deep-link Intent, splits its data URI into scheme, host, path segments, query and
 * full string, and hands them to DeepLinkViewModel as an OpenDeepLink intent. The view model
 * answers with one kind of effect, on which this screen opens SplashActivity with the resolved
 * link under "BUNDLE_DEEPLINK" and closes itself. The screen draws nothing from state.
 */
package com.alvitec.android.ui.deeplink

import android.content.Intent
import android.os.Bundle
import ui.base.BaseVMActivity
import com.alvitec.android.ui.databinding.ActivityDeeplinkBinding
import com.alvitec.android.ui.splash.SplashActivity
import app.di9.AppComponentFactory

class DeepLinkActivity :
    BaseVMActivity<DeepLinkViewModel.DeepLinkIntent, DeepLinkViewModel.State, DeepLinkViewModel.DeepLinkEffect, DeepLinkViewModel>() {
    /**
     * Inflated on first access from onCreate on the main thread, so the lazy needs no locking.
     */
    private val binding: ActivityDeeplinkBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeeplinkBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Assigns a factory taken from a newly created app component.
        viewModelFactory = AppComponentFactory
            .createComponent()
            .factoryProvider
            .get()
    }
    override fun render(state: DeepLinkViewModel.State) {
    }

    override fun getViewModelClass(): Class<DeepLinkViewModel> = DeepLinkViewModel::class.java

    override fun handleEffect(effect: DeepLinkViewModel.DeepLinkEffect) {
        when (effect) {
            is DeepLinkViewModel.DeepLinkEffect.NavigateToSplashActivity -> {
                startActivity(
                    Intent(this, SplashActivity::class.java).apply {
                        // The extra is null when the view model could not route the link.
                        putExtra("BUNDLE_DEEPLINK", effect.deepLink)
                    }
                )
                // Closing here keeps this blank screen out of the back stack behind the splash
                // screen.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With no data URI, no intent is sent, so no effect arrives and this activity stays open.
        intent?.data?.let {
            viewModel
                .handleIntent(
                    DeepLinkViewModel.DeepLinkIntent.OpenDeepLink(
                        it.scheme,
                        it.host,
                        it.pathSegments,
                        it.query,
                        it.toString()
                    )
                )
        }
    }
}
