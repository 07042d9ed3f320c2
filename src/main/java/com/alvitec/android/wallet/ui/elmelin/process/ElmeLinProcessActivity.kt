/*
 * Starts a plan-creation flow from one of two launch shapes and forwards exactly one intent to the
 * view model. onCreate reads either a parcelable GoPayProcessElmeLinIntentParam, whose deeplink
 * string carries the plan values as query parameters, or plain string extras marked by the
 * deeplink flag, and turns them into the matching Intent2. Anything missing or unparsable becomes
 * NoIntentParamReceived. The view model answers with OpenSuccessPage, which handleEffect turns
 * into the success screen before finishing this one.
 */
package com.alvitec.android.wallet.ui.elmelin.process

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import analytics4.EventSink
import ui.base.BaseVMComposeActivity
import com.alvitec.android.wallet.api.navigator.GoPayProcessElmeLinIntentParam
import com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessViewModel.Effect
import com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessViewModel.Intent2
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessActivity
import app.component2.ComponentFactory
import compose.setupPage
import dagger.internal.Preconditions as ComponentChecks

class ElmeLinProcessActivity : BaseVMComposeActivity<ElmeLinProcessViewModel.Intent2, ElmeLinProcessViewModel.State, ElmeLinProcessViewModel.Effect, ElmeLinProcessViewModel>() {

    /**
     * Builds the launch for the deeplink path. The flag sends onCreate into its second branch, and
     * that branch succeeds only if the caller's bundle holds interval, effective_run_date, amount
     * and payment_method_id as strings.
     */
    object DeepLinkIntents {
        @JvmStatic
        fun intentForHomeSegmentDeepLink(
            context: Context,
            extras: Bundle,
        ): Intent {
            return Intent(context, ElmeLinProcessActivity::class.java).apply {
                putExtra(BUNDLE_IS_FROM_GOPAY_DEEPLINK, true)
                putExtras(extras)
                // With CLEAR_TOP, if this activity is already in the task, the activities above it
                // are removed rather than left under a new copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    /**
     * Assigned in initView. onCreate's catch block logs URI parse failures through it, so initView
     * must have run before that point or the lateinit access throws.
     */
    lateinit var crashAnalytics: EventSink

    override fun initView() {
        val component = ComponentFactory.createComponent()
        viewModelFactory = component.actionMap.get()

        val eventSink = component.configSource.tertiarySink
        // Throws when the component supplies null, so crashAnalytics is never assigned null.
        ComponentChecks.checkNotNullFromComponent(eventSink)
        crashAnalytics = eventSink
    }

    override fun getViewModelClass(): Class<ElmeLinProcessViewModel> {
        return ElmeLinProcessViewModel::class.java
    }

    override fun handleEffect(effect: Effect) {
        // OpenSuccessPage is the only Effect, so this covers every effect. Calling finish keeps
        // back navigation from returning to this screen.
        if (effect == Effect.OpenSuccessPage) {
            startActivity(Intent(this, ElmeLinSuccessActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPage(this) {
            useHorizontalWave = true
        }
        // Resolves to an Intent2 or null. Null and each failed lookup in the first branch end up
        // as NoIntentParamReceived at the final sendIntent.
        val intentParam = when {
            intent.hasExtra("BUNDLE_INTENT_PARAM") -> {
                // From API 33 the typed overload is used. Earlier versions read an untyped
                // Parcelable, and a failed safe cast yields null.
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(BUNDLE_INTENT_PARAM, GoPayProcessElmeLinIntentParam::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(BUNDLE_INTENT_PARAM) as? GoPayProcessElmeLinIntentParam
                }?.let { goPayTopUpIntentParam ->
                    val paramUri = try {
                        Uri.parse(goPayTopUpIntentParam.deeplinkString)
                    } catch (ex: Exception) {
                        crashAnalytics.logException(ex)
                        null
                    }

                    if (paramUri != null) {
                        // Each query parameter must be present, and effective_run_date and amount
                        // must parse as Int and Long. For example, amount=abc makes the whole let
                        // yield null.
                        val interval = paramUri.getQueryParameter("interval") ?: return@let null
                        val runDate = paramUri.getQueryParameter("effective_run_date")?.toIntOrNull() ?: return@let null
                        val amount = paramUri.getQueryParameter("amount")?.toLongOrNull() ?: return@let null
                        val paymentMethodId = paramUri.getQueryParameter("payment_method_id") ?: return@let null
                        Intent2.OnGoPayIntentParamReceived(
                            interval = interval,
                            effectiveRunDate = runDate,
                            amount = amount,
                            paymentMethodId = paymentMethodId,
                            goPayAccountId = goPayTopUpIntentParam.goPayAccountId,
                        )
                    } else {
                        null
                    }
                }
            }
            intent.hasExtra(BUNDLE_IS_FROM_GOPAY_DEEPLINK) -> {
                // Each of these returns from onCreate right after sending NoIntentParamReceived.
                // This skips the final sendIntent, so only one intent is sent.
                val interval = intent.getStringExtra("interval") ?: return sendIntent(Intent2.NoIntentParamReceived)
                val runDate = intent.getStringExtra("effective_run_date")?.toIntOrNull() ?: return sendIntent(Intent2.NoIntentParamReceived)
                val amount = intent.getStringExtra("amount")?.toLongOrNull() ?: return sendIntent(Intent2.NoIntentParamReceived)
                val paymentMethodId = intent.getStringExtra("payment_method_id") ?: return sendIntent(Intent2.NoIntentParamReceived)
                Intent2.OnGoPayDeeplinkReceived(
                    interval = interval,
                    effectiveRunDate = runDate,
                    amount = amount,
                    paymentMethodId = paymentMethodId
                )
            }
            else -> null
        }
        sendIntent(intentParam ?: Intent2.NoIntentParamReceived)
    }

    companion object {
        private const val BUNDLE_INTENT_PARAM = "BUNDLE_INTENT_PARAM"
        private const val BUNDLE_IS_FROM_GOPAY_DEEPLINK = "BUNDLE_IS_FROM_GOPAY_DEEPLINK"

        /** The extra that onCreate reads as OnGoPayIntentParamReceived. */
        fun createIntent(context: Context, intentParam: GoPayProcessElmeLinIntentParam): Intent =
            Intent(context, ElmeLinProcessActivity::class.java).putExtra(BUNDLE_INTENT_PARAM, intentParam)
    }
}
