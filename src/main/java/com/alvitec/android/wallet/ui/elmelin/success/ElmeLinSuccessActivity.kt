/*
 * Shows the plan-success screen in Compose and turns each view-model effect into navigation.
 * initView fills lateinit fields from dependency holders, and handleEffect then reads those
 * fields. onCreate renders SuccessScreen from the view model's state and sends StartIntent, which
 * starts the plan load.
 */
package com.alvitec.android.wallet.ui.elmelin.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import app.component2.ComponentFactory
import app.deeplink2.DeepLinkHandler
import app.payment.navigation.PaymentNavigator
import media.pick.DispatchingListener
import navigation3.ActivityLauncher
import navigation3.ActivityLauncher.ActivityLauncherDefaults
import navigation3.ScreenNavigator
import ui.base.BaseVMComposeActivity

class ElmeLinSuccessActivity : BaseVMComposeActivity<ElmeLinSuccessViewModel.Intent, ElmeLinSuccessViewModel.State, ElmeLinSuccessViewModel.Effect, ElmeLinSuccessViewModel>() {

    /**
     * These are assigned only in initView, so if handleEffect reads one before that it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appLinkRouter: ActivityLauncher
    lateinit var deepLinkHandler: DeepLinkHandler
    lateinit var navigationRouter: ScreenNavigator
    lateinit var walletNavigator: PaymentNavigator
    /**
     * This is a field initializer because result launchers must be registered before the activity
     * is started. Each result goes to a DispatchingListener built with this activity.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { DispatchingListener(this, 1).onResult(it) }

    override fun initView() {
        val component = ComponentFactory.createComponent()
        viewModelFactory = component.actionMap.get()

        // The launcher and the deep link handler both come from the component's httpClient object.
        val deepLinkRegistry = component.httpClient
        appLinkRouter = deepLinkRegistry.activityLauncher()
        deepLinkHandler = deepLinkRegistry.deepLinkHandler()

        val clientFactory = component.clientFactory
        navigationRouter = clientFactory.screenNavigator

        val paymentRepo = app.di.provider.ComponentProvider.InstanceHolder.INSTANCE
        // The cast throws ClassCastException if the holder returns anything other than a
        // PaymentNavigator.
        walletNavigator = paymentRepo.get() as PaymentNavigator
    }

    override fun getViewModelClass(): Class<ElmeLinSuccessViewModel> {
        return ElmeLinSuccessViewModel::class.java
    }

    override fun handleEffect(effect: ElmeLinSuccessViewModel.Effect) {
        when (effect) {
            ElmeLinSuccessViewModel.Effect.NavigateBackEffect -> {
                navigationRouter.initialize(this)
                finish()
            }

            ElmeLinSuccessViewModel.Effect.OpenTopUpEffect -> {
                ActivityLauncherDefaults.launchWithEmptyBundle(
                    appLinkRouter,
                    this,
                    "ktbs://topupsaldo"
                )
                finish()
            }

            ElmeLinSuccessViewModel.Effect.OpenWalletEffect -> {
                // Unlike the other effects this one does not finish, so the activity stays open to
                // receive the payment screen's result.
                val intent = walletNavigator.createPaymentIntent(this)
                intentLauncher.launch(intent)
            }

            ElmeLinSuccessViewModel.Effect.OpenStoppedDeepLinkEffect -> {
                val deepLink = "ktbs://elmelin-stopped"
                // The link is stored as deferred and handled right away, before the activity
                // finishes.
                deepLinkHandler.deferredDeepLink = deepLink
                deepLinkHandler.handleDeferredDeepLink(this)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SuccessScreen(
                state = viewModel.stateLiveData,
                onAction = ::sendIntent,
                onBackPressed = ::onBackPressed
            )
        }
        // This triggers the first plan load. A recreated activity sends it again, because onCreate
        // runs on each creation.
        sendIntent(ElmeLinSuccessViewModel.Intent.StartIntent)
    }

    companion object {

    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context): Intent {
            return Intent(context, ElmeLinSuccessActivity::class.java)
        }
    }
}
