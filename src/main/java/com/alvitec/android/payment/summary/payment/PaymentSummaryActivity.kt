/*
 * Shows the result of a donation, zakat, wakaf or insurance payment and sends the user on to the
 * next screen. Callers build the launch intent with createIntent or a DeepLinkIntents builder, and
 * the activity reads those extras lazily, falling back to 0, empty strings or UNKNOWN. Each
 * onStart and each tap on the status button sends ViewCreated to the view model, whose effects
 * come back through handleEffect. That method either shows failure text or starts another screen
 * and finishes. handleEffect and onBackPressed use the lateinit collaborators, so initView must
 * have filled them first or those reads throw.
 */
package com.alvitec.android.payment.summary.payment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import com.alvitec.android.payment.databinding.ActivityPaymentBinding
import com.alvitec.android.payment.success.donation.DonationSuccessActivity
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessActivity
import com.alvitec.android.payment.success.zakat.MelteBexActivity
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import com.alvitec.kbpl.R as KbplR
import analytics4.EventSink
import ui.base.BaseVMActivity
import navigation.CampaignIntentFactory
import dagger.internal.Preconditions as ComponentChecks
import app.di16.AppDependenciesFactory
import donation.success.DonationSuccessFrom
import donation.navigator.DonationNavigator
import view.extensions.getTintedDrawable
import navigation3.ScreenNavigator
import prefs.ExploreFrom
import app.share.ShareDialog
import zakat.ZakatNavigator

class PaymentSummaryActivity :
    BaseVMActivity<PaymentSummaryViewModel.SummaryIntent, PaymentSummaryViewModel.InitialState, PaymentSummaryViewModel.SummaryEffect, PaymentSummaryViewModel>() {

    companion object {
        /**
         * The extra keys here must match the ones the lazy fields read back. The two enums are
         * cast to Parcelable so the Parcelable overload of putExtra is chosen. campaignId and
         * idempotencyKey stay empty unless passed, and only the insurance deep-link builder passes
         * them.
         */
        fun createIntent(
            context: Context,
            donationType: DonationType,
            paymentType: PaymentMethodType,
            donationId: Long,
            campaignId: String = "",
            idempotencyKey: String = "",
            isDeeplink: Boolean = false
        ): Intent =
            Intent(context, PaymentSummaryActivity::class.java).apply {
                putExtra("BUNDLE_KEY_DONATION_TYPE", donationType as Parcelable)
                putExtra("BUNDLE_KEY_PAYMENT_TYPE", paymentType as Parcelable)
                putExtra("BUNDLE_KEY_DONATION_ID", donationId)
                putExtra("BUNDLE_KEY_CAMPAIGN_ID", campaignId)
                putExtra("BUNDLE_KEY_IDEMPOTENCY_KEY", idempotencyKey)
                putExtra("BUNDLE_KEY_IS_DEEPLINK", isDeeplink)
            }
    }

    /**
     * A missing extra gives 0L, which is also what every deep-link builder sends when it has no
     * usable id.
     */
    private val donationId by lazy {
        intent.getLongExtra(
            "BUNDLE_KEY_DONATION_ID", 0L
        )
    }

    private val campaignId by lazy {
        intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_ID") ?: ""
    }

    private val idempotencyKey by lazy {
        intent.getStringExtra("BUNDLE_KEY_IDEMPOTENCY_KEY") ?: ""
    }

    /**
     * On API 33 and up the typed getParcelableExtra is used. Older versions read an untyped
     * Parcelable and safe-cast it. In both cases a missing or wrong-typed extra becomes UNKNOWN,
     * so donationType is never null.
     */
    private val donationType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("BUNDLE_KEY_DONATION_TYPE", DonationType::class.java)
        else {
            (intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_DONATION_TYPE") as? DonationType)
        }
            ?: DonationType.UNKNOWN
    }

    /**
     * Same version split and UNKNOWN fallback as donationType.
     */
    private val paymentType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("BUNDLE_KEY_PAYMENT_TYPE", PaymentMethodType::class.java)
        else {
            (intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_PAYMENT_TYPE") as? PaymentMethodType)
        }
            ?: PaymentMethodType.UNKNOWN
    }

    /**
     * Only changes the origin chosen for DonationSuccessActivity in GoToDonationStreak.
     */
    private val isDeeplink by lazy {
        intent.getBooleanExtra("BUNDLE_KEY_IS_DEEPLINK", false)
    }

    lateinit var donationNavigator: DonationNavigator

    lateinit var firebaseAnalytics: EventSink

    lateinit var cleverTapAnalytics: EventSink

    lateinit var navigationRouter: ScreenNavigator

    lateinit var zakatNavigator: ZakatNavigator

    lateinit var exploreNavigator: ShareDialog

    lateinit var campaignNavigator: CampaignIntentFactory

    /**
     * Inflated on first use in onCreate. DonationFailure later edits this same instance, so views
     * must not be re-inflated elsewhere.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPaymentBinding.inflate(layoutInflater) }

    // Fills the dependencies from the app component.
    override fun initView() {
        // Each provider read this way goes through checkNotNullFromComponent, which throws on null
        // instead of letting a null reach a lateinit field. zakatNavigator and exploreNavigator
        // are assigned without that check.
        AppDependenciesFactory.buildAppDependencies().apply {
            viewModelFactory = paymentTypeProvider.get()
            donationNavigator = moduleComponent.routeProvider
                .also { ComponentChecks.checkNotNullFromComponent(it) }
            val analytics = analyticsProviders
            firebaseAnalytics = analytics.secondarySink
                .also { ComponentChecks.checkNotNullFromComponent(it) }
            cleverTapAnalytics = analytics.primarySink
                .also { ComponentChecks.checkNotNullFromComponent(it) }
            navigationRouter = coreComponent.screenNavigator
                .also { ComponentChecks.checkNotNullFromComponent(it) }
            zakatNavigator = zakatDependencies.zakatNavigator()
            exploreNavigator = exploreApiComponent.get()
            campaignNavigator = campaignDetail.campaign
                .also { ComponentChecks.checkNotNullFromComponent(it) }
            paymentConfigProvider.get()
        }
    }

    /**
     * State is ignored here. The screen content changes only through the DonationFailure effect.
     */
    override fun render(state: PaymentSummaryViewModel.InitialState) {
    }

    override fun getViewModelClass(): Class<PaymentSummaryViewModel> =
        PaymentSummaryViewModel::class.java

    /**
     * Every branch except DonationFailure ends with finish, so this activity leaves the back stack
     * once the view model picks a destination.
     */
    override fun handleEffect(effect: PaymentSummaryViewModel.SummaryEffect) {
        when (effect) {
            is PaymentSummaryViewModel.SummaryEffect.GoToMelteBex -> {
                // All fields except the constant last argument come from the effect, not from this
                // activity's extras.
                val param = MelteBexActivity.Param(
                    effect.donationId,
                    effect.campaignId,
                    effect.totalDonationAmount,
                    effect.baseDonationAmount,
                    effect.tippingAmount,
                    effect.paymentType,
                    false
                )

                Intent(this, MelteBexActivity::class.java).run {
                    putExtra("extra_param", param)
                    startActivity(this)
                }
                finish()
            }
            is PaymentSummaryViewModel.SummaryEffect.GoToDonationStreak -> {
                // DEEPLINK_DONATION is chosen only for DONATION with isDeeplink true. A zakat deep
                // link, for example, arrives as ZAKAT with isDeeplink true and still gets
                // DONATION.
                val from = when (donationType) {
                    DonationType.DONATION -> if (isDeeplink) {
                        DonationSuccessFrom.DEEPLINK_DONATION
                    } else {
                        DonationSuccessFrom.DONATION
                    }
                    else -> DonationSuccessFrom.DONATION
                }
                Intent(this, DonationSuccessActivity::class.java).apply {
                    putExtra("BUNDLE_KEY_SUMMARY", effect.summaryParcel)
                    putExtra("BUNDLE_KEY_FROM", from)
                    // Passes the same donationType this screen received, possibly UNKNOWN, to the
                    // success screen.
                    putExtra("BUNDLE_KEY_DONATION_TYPE", donationType as? Parcelable)
                }.run {
                    startActivity(this)
                }
                finish()
            }
            is PaymentSummaryViewModel.SummaryEffect.GoToPrelistedSummary -> {
                Intent(this, PreListedSummaryActivity::class.java).apply {
                    putExtra("BUNDLE_KEY_CAMPAIGN_ID", effect.campaignId)
                }.run {
                    startActivity(this)
                }
                finish()
            }
            is PaymentSummaryViewModel.SummaryEffect.DonationFailure -> {
                binding.apply {
                    // WAKAF gets its own title. Every other type, ZAKAT and INSURANCE included,
                    // uses the donate string, with effect.paymentTypeLabel as the format argument.
                    // The screen stays open, so the buttons can trigger another check or a back
                    // action.
                    textViewTitle.text = if (donationType == DonationType.WAKAF) {
                        getString(R.string.summary_wakaf_via_payment_failure, effect.paymentTypeLabel)
                    } else {
                        getString(R.string.summary_donate_via_payment_failure, effect.paymentTypeLabel)
                    }
                    imageView.setImageResource(KbplR.drawable.empty_state_donation_failed)
                    textViewDescription.text =
                        getString(R.string.summary_donate_via_payment_failure_description)
                }
            }
            is PaymentSummaryViewModel.SummaryEffect.BackToZakat -> {
                // The same event name goes to both sinks before any navigation happens.
                firebaseAnalytics.logSimpleEvent("Kembali ke zakat clicked")
                cleverTapAnalytics.logSimpleEvent("Kembali ke zakat clicked")
                // For GOPAY the current task is cleared and the zakat screen becomes its new root.
                // Any other payment type only closes this screen.
                when (effect.paymentType) {
                    PaymentMethodType.GOPAY -> {
                        startActivity(zakatNavigator.createIntent(this).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                        finish()
                    }
                    else -> {
                        finish()
                        // finish closes only this activity. If it was the task's first
                        // activity, nothing remains below it, so the router's screen is opened in
                        // a fresh task instead of leaving the app closed.
                        if (isTaskRoot) {
                            startActivity(navigationRouter.createIntent(this).apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            })
                        }
                    }
                }
            }
            is PaymentSummaryViewModel.SummaryEffect.BackToCampaignDetail -> {
                firebaseAnalytics.logSimpleEvent("Kembali ke penggalangan clicked")
                cleverTapAnalytics.logSimpleEvent("Kembali ke penggalangan clicked")
                // For GOPAY the campaign detail opens with a ShopeePayGoPayDeeplink param built
                // from the effect's campaignId. Unlike the zakat branch, it sets no task-clearing
                // flags.
                when (effect.paymentType) {
                    PaymentMethodType.GOPAY -> {
                        startActivity(
                            campaignNavigator.createCampaignDetailIntent(
                                this, CampaignDetailIntentParam.ShopeePayGoPayDeeplink(
                                    effect.campaignId
                                )
                            )
                        )
                        finish()
                    }
                    else -> {
                        // Same fallback as in BackToZakat: reopen the router's screen if nothing
                        // remains beneath this one.
                        finish()
                        if (isTaskRoot) {
                            startActivity(navigationRouter.createIntent(this).apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            })
                        }
                    }
                }
            }
            // Uses idempotencyKey and campaignId from the launch intent, not from the effect. Only
            // intentForDeepLinkInsuranceMethod fills them, so other launches pass empty strings
            // here.
            PaymentSummaryViewModel.SummaryEffect.GoToDradeDex -> {
                startActivity(
                    InsurancePaymentSuccessActivity
                        .createIntent(
                            this,
                            InsurancePaymentSuccessParam(
                                idempotencyKey = idempotencyKey,
                                campaign = InsurancePaymentSuccessParam.Campaign(id = campaignId)
                            )
                        )
                )
                finish()
            }
            PaymentSummaryViewModel.SummaryEffect.BackToExplore -> {
                // The dialog is told it was opened from PAYMENT_SUMMARY. This activity finishes
                // right after the call.
                ShareDialog.ShareDialogDefaults.showWithDefaults(
                    exploreNavigator, this, null, null, ExploreFrom.PAYMENT_SUMMARY, 12
                )
                finish()
            }
        }
    }

    /**
     * Only GOPAY sends the system back press through the view model, with the same
     * ButtonBackTapped intent as buttonBackToCampaign. Every other type takes the default back
     * behaviour.
     */
    override fun onBackPressed() {
        when (paymentType) {
            PaymentMethodType.GOPAY -> {
                viewModel.handleIntent(
                    PaymentSummaryViewModel.SummaryIntent.ButtonBackTapped(
                        donationType,
                        paymentType
                    )
                )
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar comes from the inflated binding, so the content view must be set before
        // setSupportActionBar.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Replaces the default up arrow with a close cross tinted onyx.
            val icon =
                getTintedDrawable(
                    KbplR.drawable.ic_close_cross_light_outline,
                    applicationContext,
                    KbplR.color.kbpl_onyx
                )
            setHomeAsUpIndicator(icon)
        }

        binding.apply {
            buttonBackToCampaign.setOnClickListener {
                viewModel.handleIntent(
                    PaymentSummaryViewModel.SummaryIntent.ButtonBackTapped(
                        donationType,
                        paymentType
                    )
                )
            }
            // Sends the same ViewCreated intent as onStart, so the user can re-run the status
            // check on demand.
            buttonPaymentStatus.setOnClickListener {
                viewModel.handleIntent(
                    PaymentSummaryViewModel.SummaryIntent.ViewCreated(
                        donationType,
                        paymentType,
                        donationId
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent each time the activity becomes visible again, for example when returning from
        // another app. The status check therefore repeats on every return, not only on first
        // creation.
        viewModel.handleIntent(
            PaymentSummaryViewModel.SummaryIntent.ViewCreated(
                donationType,
                paymentType,
                donationId
            )
        )
    }

    /**
     * Each builder fixes the donation type, marks the launch as a deep link and maps raw bundle
     * strings onto createIntent's typed arguments.
     */
    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkDonationMethod(
            context: Context,
            extras: Bundle
        ): Intent {
            // A missing or non-numeric "donation_id" falls back to 0. The same holds in the zakat
            // and wakaf builders below.
            val donationId = extras.getString("donation_id")?.toLongOrNull() ?: 0L
            val paymentTypeRaw = extras.getString("payment_type") ?: ""
            val donationType = DonationType.DONATION
            val paymentType =
                PaymentMethodType.values().find {
                    // Hyphens become underscores, then the text is compared case-insensitively
                    // with enum names. For example, "go-pay" becomes "go_pay" and matches a
                    // constant named GO_PAY, while "gopay" matches GOPAY. A missing or unmatched
                    // value yields null, which becomes UNKNOWN below.
                    it.name.equals(paymentTypeRaw.replace("-", "_"), ignoreCase = true)
                }

            // campaignId and idempotencyKey are left at their empty defaults, since donation deep
            // links carry neither.
            return PaymentSummaryActivity.createIntent(
                context,
                donationType,
                paymentType ?: PaymentMethodType.UNKNOWN,
                donationId,
                isDeeplink = true
            )
        }

        @JvmStatic
        fun intentForDeepLinkZakatMethod(
            context: Context,
            extras: Bundle
        ): Intent {
            val donationId = extras.getString("donation_id")?.toLongOrNull() ?: 0L
            val paymentTypeRaw = extras.getString("payment_type") ?: ""
            // Apart from this type, the zakat builder parses exactly like the donation builder.
            val donationType = DonationType.ZAKAT
            val paymentType =
                PaymentMethodType.values().find {
                    it.name.equals(paymentTypeRaw.replace("-", "_"), ignoreCase = true)
                }

            return PaymentSummaryActivity.createIntent(
                context,
                donationType,
                paymentType ?: PaymentMethodType.UNKNOWN,
                donationId,
                isDeeplink = true
            )
        }

        @JvmStatic
        fun intentForDeepLinkWakafMethod(
            context: Context,
            extras: Bundle
        ): Intent {
            val donationId = extras.getString("donation_id")?.toLongOrNull() ?: 0L
            val paymentTypeRaw = extras.getString("payment_type") ?: ""
            // The wakaf builder differs from the donation builder only in this type, which selects
            // the wakaf failure title in handleEffect.
            val donationType = DonationType.WAKAF
            val paymentType =
                PaymentMethodType.values().find {
                    it.name.equals(paymentTypeRaw.replace("-", "_"), ignoreCase = true)
                }

            return PaymentSummaryActivity.createIntent(
                context,
                donationType,
                paymentType ?: PaymentMethodType.UNKNOWN,
                donationId,
                isDeeplink = true
            )
        }

        @JvmStatic
        fun intentForDeepLinkInsuranceMethod(
            context: Context,
            extras: Bundle
        ): Intent {
            // Insurance links use hyphenated keys, and the payment type comes from "code" rather
            // than "payment_type". Each missing value becomes an empty string.
            val campaignId = extras.getString("campaign-id") ?: ""
            val paymentTypeRaw = extras.getString("code") ?: ""
            val idempotencyKey = extras.getString("idempotency-key") ?: ""
            val donationType = DonationType.INSURANCE
            val paymentType =
                PaymentMethodType.values().find {
                    it.name.equals(paymentTypeRaw.replace("-", "_"), ignoreCase = true)
                }

            // Positional arguments must follow createIntent's order: donationId is fixed at 0L,
            // then campaignId, idempotencyKey and isDeeplink true.
            return PaymentSummaryActivity.createIntent(
                context,
                donationType,
                paymentType ?: PaymentMethodType.UNKNOWN,
                0L,
                campaignId,
                idempotencyKey,
                true
            )
        }
    }
}
