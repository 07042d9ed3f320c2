/*
 * Hosts the top-up activation screen. It reads the amount and payment method from the launching
 * intent and renders ElmeLinActivationScreen with the view model's state. It turns each Effect
 * coming back from the view model into navigation. Collaborators are taken from the component in
 * initView. The view model receives OnViewCreated after the content is set, and later user actions
 * flow from the screen back to it through sendIntent.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import ui.base.BaseVMComposeActivity
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessActivity
import com.alvitec.android.web.WebNavigator
import app.component2.ComponentFactory
import app.payment.di.PaymentComponentProvider
import javax.inject.Inject
import navigation3.ScreenNavigator
import payment.intents.PaymentIntentFactory
import app.refund.PaymentMethodKind

class ElmeLinActivationActivity : BaseVMComposeActivity<ElmeLinActivationViewModel.Intent, ElmeLinActivationViewModel.State, ElmeLinActivationViewModel.Effect, ElmeLinActivationViewModel>() {
    @Inject lateinit var webNavigator: WebNavigator
    @Inject lateinit var paymentNavigator: PaymentIntentFactory
    @Inject lateinit var navigationRouter: ScreenNavigator

    /**
     * A missing extra reads as 0, so the view model then receives an amount of 0.
     */
    private val topUpAmount by lazy { intent.getLongExtra("BUNDLE_TOP_UP_AMOUNT", 0L) }
    /**
     * On API 33 and up the typed getSerializableExtra is used, and below it the untyped call with
     * a safe cast. Either way, an absent extra or one of another type falls back to DIRECT_DEBIT.
     */
    private val paymentMethod by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("BUNDLE_PAYMENT_METHOD", PaymentMethodKind::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("BUNDLE_PAYMENT_METHOD") as? PaymentMethodKind
        } ?: PaymentMethodKind.DIRECT_DEBIT
    }

    override fun initView() {
        val component = ComponentFactory.createComponent()
        viewModelFactory = component.actionMap.get()
        webNavigator = component.walletRepo.webPresenter
        paymentNavigator = PaymentComponentProvider.component.paymentNavigation()
        navigationRouter = component.clientFactory.screenNavigator
    }

    override fun getViewModelClass(): Class<ElmeLinActivationViewModel> {
        return ElmeLinActivationViewModel::class.java
    }

    /**
     * Each Effect maps to exactly one navigation: finishing, opening a URL, a web payment page
     * titled with the select-payment string, a redirect intent for the activation deeplink, or
     * ElmeLinProcessActivity with the effect's parameters.
     */
    override fun handleEffect(effect: ElmeLinActivationViewModel.Effect) {
        when (effect) {
            is ElmeLinActivationViewModel.Effect.Finish -> finish()
            is ElmeLinActivationViewModel.Effect.OpenCustomTab ->
                webNavigator.openUrl(this, effect.url)
            is ElmeLinActivationViewModel.Effect.OpenWebPaymentActivity -> startActivity(
                WebNavigator.WebNavigatorDefaults.createIntentWithDefaults(
                    webNavigator, this,
                    effect.paymentUrl,
                    getString(R.string.auto_topup_select_payment),
                    0,
                )
            )
            is ElmeLinActivationViewModel.Effect.OpenGoPayLinkAccountPage ->
                startActivity(
                    paymentNavigator.createRedirectIntent(this, effect.activationDeeplink)
                )
            is ElmeLinActivationViewModel.Effect.OpenGoPayProcessElmeLinPage ->
                navigationRouter.startActivity(
                    this,
                    ElmeLinProcessActivity.createIntent(
                        this,
                        effect.intentParam,
                    ),
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElmeLinActivationScreen(
                viewModelState = viewModel.stateLiveData,
                sendIntent = {
                    intent: ElmeLinActivationViewModel.Intent ->
                    sendIntent(intent)
                },
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
            )
        }

        // This is sent on every onCreate, including when the activity is re-created, so the view
        // model receives the amount and method again each time the activity is built.
        sendIntent(
            ElmeLinActivationViewModel.Intent.OnViewCreated(
                amount = topUpAmount,
                paymentMethod = paymentMethod,
            )
        )
    }

    companion object {
    }
}
