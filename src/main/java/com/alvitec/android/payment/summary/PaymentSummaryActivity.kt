/*
 * Shows the result screen after a payment and routes the user onward. Intent extras written by
 * newIntent, or by the DeepLinkIntents builders that call it, are read lazily into fields. onStart
 * sends a Started event to PaymentSummaryViewModel. Each Effect it returns is handled in
 * handleEffect, which either rewrites the views or starts another screen and finishes.
 * donationAmount is the only mutable state shared between effects: amount effects set it, and the
 * success navigation and the GOPAY back-press read it.
 */
package com.alvitec.android.payment.summary

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import core.android.app.analytics.Analytics
import core.android.app.base.preferences.SessionPreferences
import core.android.app.base.ui.mvi.BaseMviActivity
import core.android.app.checkout.model.OnCheckoutPaymentMethod
import core.android.app.common.extensions.activityHost
import core.android.app.common.extensions.backToCampaignIntent
import core.android.app.common.extensions.colorOf
import core.android.app.common.extensions.trackEvent
import core.android.app.injection.AppInjector
import core.android.app.mutual.model.PoolType
import core.android.app.payment.databinding.PaymentSummaryBinding
import core.android.app.payment.di.PaymentSummaryComponent
import core.android.app.payment.model.DonationSummary
import core.android.app.payment.summary.BackToCampaignClickListener
import core.android.app.payment.summary.DonateAgainClickListener
import core.android.app.payment.summary.PaymentStatusClickListener
import core.android.app.payment.summary.PaymentSummaryViewModel
import core.android.app.salingjaga.SalingJagaNavigator
import core.android.app.zakat.navigation.ZakatNavigator
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.payment.R

class PaymentSummaryActivity :
    BaseMviActivity<PaymentSummaryViewModel.State, PaymentSummaryViewModel.Effect, PaymentSummaryViewModel>() {

    lateinit var firebaseAnalytics: Analytics

    lateinit var cleverTapAnalytics: Analytics

    lateinit var zakatNavigator: ZakatNavigator

    /**
     * A missing extra reads as 0, which is also what the deep-link builders pass when
     * "donation_id" is absent or not a number.
     */
    private val donationId by lazy {
        intent.getLongExtra(BUNDLE_KEY_DONATION_ID, 0L)
    }

    private val campaignTitle by lazy {
        intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_TITLE).orEmpty()
    }

    private val categoryName by lazy {
        intent.getStringExtra(BUNDLE_KEY_CATEGORY_NAME).orEmpty()
    }

    /**
     * newIntent always writes this extra as a non-null String. An Intent built any other way must
     * also carry it, or the first access throws NullPointerException.
     */
    private val donationType by lazy {
        intent.getStringExtra(BUNDLE_KEY_DONATION_TYPE)!!
    }

    private val paymentType by lazy {
        intent.getStringExtra(BUNDLE_KEY_PAYMENT_TYPE)!!
    }

    /**
     * Null when the caller gave no summary, as every deep-link Intent does. It is passed on
     * unchanged to the donation success screen.
     */
    private val summary: DonationSummary? by lazy {
        intent.getParcelableExtra<DonationSummary>(BUNDLE_KEY_SUMMARY)
    }

    /**
     * Stays 0 until a SetDonationAmount effect, or a zakat ShowDonateProcessed effect, stores an
     * amount. Any navigation that happens earlier sends 0.
     */
    private var donationAmount: Long = 0
    lateinit var salingJagaNavigator: SalingJagaNavigator

    /**
     * Hyphens become underscores and the match ignores case, so "a-b" matches a constant named
     * A_B. A missing extra is compared as null, matches no constant and gives UNKNOWN.
     */
    private val poolType by lazy {
        PoolType.values().firstOrNull {
            it.name.equals(intent.getStringExtra(BUNDLE_KEY_POOL_TYPE)?.replace("-", "_"),
                    true)
        } ?: PoolType.UNKNOWN
    }

    private val isDeepLink by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_IS_DEEPLINK, false)
    }

    /**
     * Thread checks are skipped, so the binding must only be touched from the main thread, as the
     * lifecycle and effect callbacks here do.
     */
    private val binding: PaymentSummaryBinding by lazy(LazyThreadSafetyMode.NONE) {
        PaymentSummaryBinding.inflate(layoutInflater)
    }

    override val layoutResId = R.layout.activity_payment

    override val viewModelClass get() = PaymentSummaryViewModel::class.java

    /**
     * Fails with ClassCastException if the app component does not implement
     * PaymentSummaryComponent. Every lateinit field above must be assigned here before any effect
     * or click handler uses it.
     */
    override fun injectDependencies() {
        (AppInjector.component() as PaymentSummaryComponent).run {
            viewModelFactory = viewModelFactoryProvider.get()
            firebaseAnalytics = analyticsProvider.firebaseAnalytics()
            cleverTapAnalytics = analyticsProvider.cleverTapAnalytics()
            zakatNavigator = zakatProvider.zakatNavigator()
            salingJagaNavigator = salingJagaProvider.salingJagaNavigator()
        }
    }

    /**
     * All visible changes come through handleEffect, so State objects are ignored.
     */
    override fun renderState(state: PaymentSummaryViewModel.State) {
// no-op
    }

    /**
     * Effects that navigate away also call finish(), except OpenHome, which leaves this screen on
     * the back stack under the home screen.
     */
    override fun handleEffect(effect: PaymentSummaryViewModel.Effect) {
        when (effect) {
            is PaymentSummaryViewModel.Effect.ShowDonateProcessed -> {
                with(binding) {
                    // The donation type is inserted as given in the title and the button label,
                    // and in lower case in the description.
                    textViewTitle.text = getString(R.string.summary_donate_processed, effect.donationType)
                    textViewDescription.text = getString(R.string.summary_please_wait_while_donate_processed,
                            effect.donationAmount, effect.donationType.lowercase())
                    buttonDonateAgain.text = getString(R.string.summary_donate_again, effect.donationType);
                    buttonDonateAgain.visibility = View.GONE;
                }
                // Only zakat stores the amount here and enables the back button. Other types wait
                // for a SetDonationAmount effect.
                if(effect.donationType == "zakat"){
                    binding.buttonDonateAgain.setBackgroundColor(colorOf(R.color.algae_green))
                     donationAmount = effect.donationAmount
                     binding.buttonBackToCampaign.isEnabled = true
                 }
            }
            is PaymentSummaryViewModel.Effect.NavigateBackToZakat -> {
                firebaseAnalytics.trackEvent("Kembali ke zakat clicked")
                cleverTapAnalytics.trackEvent("Kembali ke zakat clicked")

                when(effect.paymentType){
                    // GOPAY clears the whole task and makes the zakat screen its new root, so back
                    // from there cannot return to this payment flow.
                    PAYMENT_METHOD_GOPAY -> {
                        zakatNavigator.createIntent(this).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }.run(::startActivity)
                        finish()
                    }
                    else -> {
                        finish()
                        // Runs after finish. It reopens the root screen only if this
                        // activity was the task root, so the task is not left empty.
                        navigateHomeIfTaskRoot()
                    }
                }
            }
            is PaymentSummaryViewModel.Effect.SetDonationAmount -> {
                donationAmount = effect.amount
                binding.buttonBackToCampaign.isEnabled = true
            }
            is PaymentSummaryViewModel.Effect.ZakatPaymentSuccess -> {
                with(binding) {
                    textViewTitle.text = getString(R.string.summary_zakat_via_payment_success)
                    textViewDescription.text = getString(R.string.summary_thanks_your_zakat_saved)
                    imageView.setImageDrawable(getDrawable(R.drawable.ic_doc_done))
                    imageViewZakat.visibility = View.VISIBLE
                    textViewVerseZakat.visibility = View.VISIBLE
                    buttonBackToCampaign.text = getString(R.string.summary_back_to_zakat)
                }
            }
            // The donation type is passed as the currency and the pool type is left empty. The
            // amount is whatever donationAmount holds at this point.
            PaymentSummaryViewModel.Effect.NavigateToDonationSuccess -> {
                startActivity(activityHost.donationSuccessIntent(
                        context = this,
                        amount = donationAmount,
                        campaignTitle = campaignTitle,
                        categoryName = categoryName,
                        donationId = donationId.toString(),
                        poolType = "",
                        summary = summary,
                        currency = donationType,
                        isDeepLink = isDeepLink
                ))
                finish()
            }
            PaymentSummaryViewModel.Effect.NavigateToSalingJaga -> {
                // If no user id is cached under this key, the default 0 is sent as the string "0".
                val id = SessionPreferences.sharedPreferences.getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0).toString()
                salingJagaNavigator.createIntent(
                        this,
                        "Payment",
                        id,
                        poolType.name,
                        UtmRequest("success_payment_screen")
                ).apply {
                    // The saling jaga screen replaces the whole task, so this screen and those
                    // below it are cleared.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.run(::startActivity)
                finish()
            }
            is PaymentSummaryViewModel.Effect.ShowPaymentFailureZakat -> {
                with(binding) {
                    buttonDonateAgain.isVisible = true
                    buttonBackToCampaign.isVisible = false

                    buttonDonateAgain.backgroundTintList =
                            ColorStateList.valueOf(colorOf(R.color.pastel_green))
                    imageView.setImageResource(R.drawable.ic_doc_scattered)
                    textViewTitle.text =
                            getString(R.string.summary_donate_via_payment_failure, "Zakat", effect.reason)
                    textViewDescription.text =
                            getString(R.string.summary_donate_via_payment_failure_description, "Zakat","zakat")
                }
            }
            is PaymentSummaryViewModel.Effect.ShowPaymentFailureDonation -> {
                with(binding) {
                    buttonDonateAgain.isVisible = true
                    textViewTitle.text =
                        getString(R.string.summary_donate_via_payment_failure, "Donasi", effect.reason)
                    imageView.setImageResource(R.drawable.ic_doc_scattered)
                    textViewDescription.text = getString(
                        R.string.summary_donate_via_payment_failure_description,
                        "Donasi",
                        "donasi"
                    )
                }
            }
            is PaymentSummaryViewModel.Effect.NavigateBackToCampaign -> {
                firebaseAnalytics.trackEvent("Kembali ke penggalangan clicked")
                cleverTapAnalytics.trackEvent("Kembali ke penggalangan clicked")

                when (effect.paymentType) {
                    // Only GOPAY rebuilds the campaign screen with the SHOPEEPAYGOPAY checkout
                    // method. Other payment types just close this screen and, when it was the task
                    // root, reopen the root screen.
                    PAYMENT_METHOD_GOPAY -> {
                        activityHost.backToCampaignIntent(
                                this,
                                effect.donationType,
                                effect.donationId,
                                paymentMethod = OnCheckoutPaymentMethod.SHOPEEPAYGOPAY
                        ).run(::startActivity)

                        finish()
                    }
                    else -> {
                        finish()
                        navigateHomeIfTaskRoot()
                    }
                }
            }
            is PaymentSummaryViewModel.Effect.OpenHome -> {
                activityHost.homeIntent(this).run(::startActivity)
            }
            is PaymentSummaryViewModel.Effect.Dismiss -> {
                // Calls the host's exit with true, then finishes this activity as well.
                activityHost.exit(this, true)
                finish()
            }
        }
    }

    /**
     * Without this, finishing the only activity in the task would close the app. The root Intent
     * clears the task, so nothing stale remains under it.
     */
    private fun navigateHomeIfTaskRoot() {
        if (isTaskRoot)
            activityHost.rootIntent(this).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.run(::startActivity)
    }

    /**
     * The mutual check and the payment type check run one after the other. A mutual donation paid
     * by another method opens home and then takes the default back action. A GOPAY payment never
     * takes the default action: the view model gets the amount known so far and decides what
     * happens next.
     */
    override fun onBackPressed() {

        if (donationType == "mutualFirstDonate" || donationType == "mutualRedonate" || donationType == "mutualAddMember") {
            activityHost.homeIntent(this).run(::startActivity)
        }

        when (paymentType) {
            PAYMENT_METHOD_GOPAY -> {
                viewModel.dispatch(
                        PaymentSummaryViewModel.Event.BackPressed(
                                donationType,
                                paymentType,
                                donationAmount
                        )
                )
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content comes from the binding inflated above.
        setContentView(binding.root)
        // Each listener gets this activity as its argument. What each click does is decided in
        // those listener classes.
        binding.buttonBackToCampaign.setOnClickListener(BackToCampaignClickListener(this))
        binding.buttonPaymentStatus.setOnClickListener(PaymentStatusClickListener(this))
        binding.buttonDonateAgain.setOnClickListener(DonateAgainClickListener(this))
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, including a return from another screen, so the view model can
        // get Started more than once for the same donation.
        viewModel.dispatch(PaymentSummaryViewModel.Event.Started(donationId, donationType, paymentType))
    }

    /**
     * Each builder fixes the donation type. A missing or non-numeric "donation_id" gives 0, and a
     * missing "payment_type" gives an empty string.
     */
    object DeepLinkIntents {

        /**
         * The JvmStatic annotation makes each builder callable from Java as a static method on
         * DeepLinkIntents.
         */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle) =
            newIntent(
                context = context,
                donationId = extras.getString("donation_id")?.toLongOrNull() ?: 0L,
                donationType = "donation",
                paymentType = extras.getString("payment_type").orEmpty(),
                isDeepLink = true,
            )

        @JvmStatic
        fun intentForDeepLinkMethodAutoDebit(context: Context, extras: Bundle) =
            newIntent(
                context = context,
                donationId = extras.getString("donation_id")?.toLongOrNull() ?: 0L,
                donationType = "donasirutin",
                paymentType = extras.getString("payment_type").orEmpty(),
                isDeepLink = true,
            )

        /**
         * This is the only builder that reads "donation_type", falling back to
         * "mutualFirstDonate", and the only one that also passes "pool_type".
         */
        @JvmStatic
        fun intentForDeepLinkMethodKbp(context: Context, extras: Bundle) =
            newIntent(
                context = context,
                donationId = extras.getString("donation_id")?.toLongOrNull() ?: 0L,
                donationType = extras.getString("donation_type") ?: "mutualFirstDonate",
                paymentType = extras.getString("payment_type").orEmpty(),
                poolType = extras.getString("pool_type").orEmpty(),
                isDeepLink = true,
            )

        @JvmStatic
        fun intentForDeepLinkMethodZakat(context: Context, extras: Bundle) =
            newIntent(
                context = context,
                donationId = extras.getString("donation_id")?.toLongOrNull() ?: 0L,
                donationType = "zakat",
                paymentType = extras.getString("payment_type").orEmpty(),
                isDeepLink = true,
            )

    }

    companion object {

        private const val BUNDLE_KEY_DONATION_ID = "BUNDLE_KEY_DONATION_ID"
        private const val BUNDLE_KEY_DONATION_TYPE = "BUNDLE_KEY_DONATION_TYPE"
        private const val BUNDLE_KEY_PAYMENT_TYPE = "BUNDLE_KEY_PAYMENT_TYPE"
        private const val BUNDLE_KEY_CAMPAIGN_TITLE = "BUNDLE_KEY_CAMPAIGN_TITLE"
        private const val BUNDLE_KEY_CATEGORY_NAME = "BUNDLE_KEY_CATEGORY_NAME"
        private const val BUNDLE_KEY_SUMMARY = "BUNDLE_KEY_SUMMARY"
        private const val BUNDLE_KEY_POOL_TYPE = "BUNDLE_KEY_POOL_TYPE"
        private const val BUNDLE_KEY_IS_DEEPLINK = "BUNDLE_KEY_IS_DEEPLINK"
        /**
         * The back-press and navigation branches compare paymentType with this exactly, with case
         * counting.
         */
        private const val PAYMENT_METHOD_GOPAY = "GOPAY"

        /**
         * donationType and paymentType are non-null here, which the non-null reads in the activity
         * depend on. The optional strings may be stored as null, and the activity reads a null
         * title or category name back as an empty string.
         */
        fun newIntent(
            context: Context,
            donationId: Long,
            donationType: String,
            paymentType: String,
            campaignTitle: String? = null,
            categoryName: String? = null,
            summary: DonationSummary? = null,
            poolType: String? = null,
            isDeepLink: Boolean = false
        ) = Intent(context, PaymentSummaryActivity::class.java).apply {
            putExtra(BUNDLE_KEY_DONATION_ID, donationId)
            putExtra(BUNDLE_KEY_DONATION_TYPE, donationType)
            putExtra(BUNDLE_KEY_PAYMENT_TYPE, paymentType)
            putExtra(BUNDLE_KEY_CAMPAIGN_TITLE, campaignTitle)
            putExtra(BUNDLE_KEY_CATEGORY_NAME, categoryName)
            putExtra(BUNDLE_KEY_SUMMARY, summary)
            putExtra(BUNDLE_KEY_POOL_TYPE, poolType)
            putExtra(BUNDLE_KEY_IS_DEEPLINK, isDeepLink)
        }

    }

}
