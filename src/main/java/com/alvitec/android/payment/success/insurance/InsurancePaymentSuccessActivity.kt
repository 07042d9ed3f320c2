/*
 * Hosts the insurance payment success screen. A caller builds the launch intent with createIntent;
 * onCreate reads the parcelable param back, sends it to the view model as an Init event, and
 * renders the Compose screen from the view model's state LiveData. initView takes the view model
 * factory and an activity launcher from the app dependency graph. handleEffect later uses that
 * launcher to open the effect's URL and then closes this activity.
 */
package com.alvitec.android.payment.success.insurance

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import navigation3.ActivityLauncher
import ui.base.BaseVMComposeActivity
import dagger.internal.Preconditions
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import app.di16.AppDependenciesFactory
import android.content.Context

class InsurancePaymentSuccessActivity : BaseVMComposeActivity<InsurancePaymentSuccessViewModel.Event,
    InsurancePaymentSuccessViewModel.State, InsurancePaymentSuccessViewModel.Effect, InsurancePaymentSuccessViewModel>() {
    companion object {
        private const val BUNDLE_KEY_PAYMENT_SUCCESS_PARAM =
            "BUNDLE_KEY_PAYMENT_SUCCESS_PARAM"

        /**
         * The param is stored under the same key that paymentParam reads. A null param can be put
         * here, but reading it back later throws.
         */
        fun createIntent(
            context: Context,
            insurancePaymentSuccessParam: InsurancePaymentSuccessParam?
        ): Intent {
            return Intent(
                context,
                InsurancePaymentSuccessActivity::class.java
            ).apply {
                putExtra(
                    BUNDLE_KEY_PAYMENT_SUCCESS_PARAM,
                    insurancePaymentSuccessParam
                )
            }
        }
    }

    lateinit var appLinkRouter: ActivityLauncher

    /**
     * Resolved lazily on first access, which happens in onCreate. If the extra is missing or is
     * not an InsurancePaymentSuccessParam, both branches give null and the non-null assertion
     * throws a NullPointerException.
     */
    private val paymentParam: InsurancePaymentSuccessParam by lazy {
        val uri = intent
        // API 33+ provides the typed getter; older versions need a safe cast
        val param =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                uri.getParcelableExtra(
                    BUNDLE_KEY_PAYMENT_SUCCESS_PARAM,
                    InsurancePaymentSuccessParam::class.java
                )
            } else {
                uri.getParcelableExtra<Parcelable>(BUNDLE_KEY_PAYMENT_SUCCESS_PARAM) as? InsurancePaymentSuccessParam
            }
        param!!
    }

    override fun initView() {
        val appDependencies = AppDependenciesFactory.buildAppDependencies()

        this.viewModelFactory = appDependencies.paymentTypeProvider.get()

        val appLinkRouter = appDependencies.deepLinkRegistry.activityLauncher()
        // Throws if the dependency graph supplied no launcher, so a null is never assigned to the
        // lateinit field.
        Preconditions.checkNotNullFromComponent(appLinkRouter)
        this.appLinkRouter = appLinkRouter
    }

    override fun getViewModelClass(): Class<InsurancePaymentSuccessViewModel> =
        InsurancePaymentSuccessViewModel::class.java

    override fun handleEffect(effect: InsurancePaymentSuccessViewModel.Effect) {
        when (val paymentSuccessEffect = effect) {
            is InsurancePaymentSuccessViewModel.Effect.NavigateToAppLink -> {
                // Opens the link with an empty bundle and then finishes, so this activity closes
                // as soon as navigation is started.
                appLinkRouter.launch(this, paymentSuccessEffect.url, Bundle())
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sendIntent(
            InsurancePaymentSuccessViewModel.Event.Init(
                paymentSuccessParam = paymentParam
            )
        )

        setContent {
            // Draws from an empty State until the ViewModel's LiveData emits.
            val state by viewModel.stateLiveData.observeAsState(
                initial = InsurancePaymentSuccessViewModel.State()
            )
            InsurancePaymentSuccessScreen(
                state = state,
                sendIntent = ::sendIntent
            )
        }
    }
}
