/*
 * Shows the summary screen for a donation or top-up paid via Jenius. It reads the donation id,
 * type, amount, expiry and top-up flag from the launching intent, and builds its view model
 * factory by hand from component holders. onCreate sets up the toolbar and a numbered payment
 * guide, then sends Init with the expiry. onResume sends Refresh on every resume. The view model
 * answers through renderState (countdown and amount text) and handleEffect (back, navigate then
 * finish, loading dialog, error snackbar). The timer and loading dialog fields are shared by these
 * callbacks and released in onDestroy.
 */
package com.alvitec.android.jenius

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.lifecycle.ViewModel
import app.modules.common.di.CommonComponent
import app.modules.common.di.CommonComponentHolder
import app.modules.feature.di.FeatureComponent
import app.modules.feature.di.FeatureComponentHolder
import app.modules.main.analytics.AnalyticsComponent
import app.modules.main.analytics.analyticsComponent
import app.modules.main.core.di.CoreComponent
import app.modules.main.core.di.coreComponent
import app.modules.main.core.mvi.view.BaseMviActivity
import app.modules.main.extensions.munculUang
import app.modules.main.jenius.CancelTopupClickListener
import app.modules.main.jenius.JeniusCountDownTimer
import app.modules.main.jenius.JeniusSummaryViewModel
import app.modules.main.jenius.JeniusSummaryViewModel.JeniusSummaryEffect
import app.modules.main.jenius.JeniusSummaryViewModel.JeniusSummaryIntent
import app.modules.main.jenius.JeniusSummaryViewModel.JeniusSummaryState
import app.modules.main.jenius.JeniusSummaryViewModelProvider
import app.modules.main.jenius.PaymentGuideClickListener
import app.modules.main.jenius.ViewModelFactoryProvider
import app.modules.main.jenius.di.CommonDependencyProvider
import app.modules.main.jenius.di.FeaturePrimaryDependencyProvider
import app.modules.main.jenius.di.FeatureSecondaryDependencyProvider
import app.modules.main.ui.views.activityHost
import app.modules.main.ui.views.changeColorHighlight
import app.modules.main.ui.views.render
import app.modules.main.ui.views.routeList
import app.modules.main.ui.views.showSnackBar
import app.modules.main.ui.views.showSnackBarError
import app.modules.main.widget.dialog.ConfirmDialogFragment
import app.modules.main.widget.dialog.LoadingDialogFragment
import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory
import dagger.internal.Preconditions
import java.util.Objects

class JeniusSummaryActivity : BaseMviActivity<JeniusSummaryViewModel>(), ConfirmDialogFragment.DialogCallback {

    /**
     * Only the amount key is public; the other extras are read with inline literal keys, so
     * callers must use exactly those strings.
     */
    companion object {
        const val BUNDLE_KEY_AMOUNT = "BUNDLE_KEY_AMOUNT"
    }

    /**
     * Each extra is read lazily on first access and falls back to a default when absent: 0L here
     * and for amount and expiry, "donation" for the type, false for the top-up flag.
     */
    private val donationId by lazy {
        intent.getLongExtra(
            "BUNDLE_KEY_DONATION_ID",
            0L
        )
    }

    private val donationType by lazy {
        // The elvis also covers an extra that is present but holds null.
        intent.getStringExtra("BUNDLE_KEY_DONATION_TYPE") ?: "donation"
    }

    private val amount by lazy {
        intent.getLongExtra(BUNDLE_KEY_AMOUNT, 0L)
    }

    private val expireTime by lazy {
        intent.getLongExtra(
            "BUNDLE_KEY_EXPIRE",
            0L
        )
    }

    private val isTopup by lazy {
        intent.getBooleanExtra(
            "BUNDLE_KEY_IS_TOPUP",
            false
        )
    }

    /**
     * No locking is done. The first access is setContentView in onCreate, so the layout is
     * inflated once there.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this))

    /**
     * Stays null before onCreate and is set back to null in onDestroy. While it is null,
     * showLoadingDialog does nothing.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    /**
     * Assigned only when a state carries a dueDate. Reading an unassigned lateinit throws, hence
     * the isInitialized guards in renderState and onDestroy.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun getLayoutId(): Int = R.layout.activity_jenius_summary

    override fun injectDependencies() {
        // Builds the view model factory from the component dependencies
        val analytics = analyticsComponent
        val core = coreComponent
        val common = CommonComponentHolder.get()
        // requireNonNull throws NullPointerException when a holder has no component yet.
        Objects.requireNonNull(common)
        val feature = FeatureComponentHolder.get()
        Objects.requireNonNull(feature)
        // checkBuilderRequirement throws IllegalStateException naming the class when a component
        // is null. Analytics and core are not used beyond these checks.
        Preconditions.checkBuilderRequirement(analytics, AnalyticsComponent::class.java)
        Preconditions.checkBuilderRequirement(core, CoreComponent::class.java)
        Preconditions.checkBuilderRequirement(common, CommonComponent::class.java)
        Preconditions.checkBuilderRequirement(feature, FeatureComponent::class.java)
        // The same feature component backs two separate providers.
        val viewModelProvider = JeniusSummaryViewModelProvider(
            CommonDependencyProvider(common),
            FeaturePrimaryDependencyProvider(feature),
            FeatureSecondaryDependencyProvider(feature)
        )
        // The map holds a single entry (capacity hint 1), keyed by the view model class.
        val providerMap = MapProviderFactory.builder<Class<out ViewModel>, ViewModel>(1)
            .put(JeniusSummaryViewModel::class.java, viewModelProvider)
            .build()
        // DoubleCheck memoizes the provider, but get() runs at once, so one factory is built per
        // call.
        viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider(providerMap)).get()
    }

    override fun renderState(state: Any) {
        // The cast throws ClassCastException for any other state type.
        with(state as JeniusSummaryState) {
            // A new dueDate cancels the running timer before starting another, so at most one
            // timer ticks at a time.
            dueDate?.let {
                if (::countDownTimer.isInitialized) {
                    countDownTimer.cancel()
                }
                // CountDownTimer.start() returns the timer itself, which is kept so it can be
                // cancelled later.
                countDownTimer = JeniusCountDownTimer(this@JeniusSummaryActivity, it).start()
            }

            // Amount and label are only updated when donateExpiredAt is non-null. The amount shown
            // comes from the intent, not from the state.
            donateExpiredAt?.let {
                // Formatted with the expiry value and the fixed word "donasi", whatever the top-up
                // flag is.
                val expiredDate = getString(R.string.summary_due_date, it, "donasi")
                with(binding) {
                    val dueDateText = SpannableString(expiredDate)
                    dueDateText.changeColorHighlight(it)
                    textViewDueDate.text = dueDateText
                    textViewAmountOfDonation.text = amount.munculUang()

                    textViewAmountOfDonationLabel.text = if (isTopup) {
                        getString(R.string.summary_topup_amount)
                    } else {
                        getString(R.string.summary_donate_amount)
                    }
                }
            }
        }
    }

    override fun handleEffect(effect: Any) {
        // The same cast rule applies: any other effect type throws.
        when (val summaryEffect = effect as JeniusSummaryEffect) {
            is JeniusSummaryEffect.GoBack -> onBackPressed()
            is JeniusSummaryEffect.Navigate -> {
                // The route list gets the donation id, the donation type and the literal tag
                // "JENIUS". finish() then removes this summary from the back stack.
                startActivity(
                    activityHost(this).routeList(
                        this,
                        donationId,
                        donationType,
                        "JENIUS"
                    )
                )
                finish()
            }
            is JeniusSummaryEffect.ShowLoading -> showLoadingDialog(summaryEffect.value)
            is JeniusSummaryEffect.ShowError -> {
                showSnackBarError(
                    this,
                    binding.viewJeniusSummary,
                    summaryEffect.value,
                    0
                )
            }
        }
    }

    /**
     * Dismissal needs no action here.
     */
    override fun onDialogDismissed() {}

    private fun showLoadingDialog(value: Boolean) {
        // Null before onCreate and after onDestroy, in which case nothing is shown or hidden.
        loadingDialog?.let {
            if (value && !it.n1()) {
                it.D2(supportFragmentManager, "LoadingDialog")
            } else if (!value && it.n1()) {
                it.w2(false, false)
            }
        }
    }

    /**
     * The status code is ignored, so any confirm result sends the same Confirm intent.
     */
    override fun onConfirmStatusResult(confirmStatusCode: Int) {
        viewModel.processIntent(JeniusSummaryIntent.Confirm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            setSupportActionBar(alvitecToolbar.toolbar)
            supportActionBar?.run {
                m(true)
                // The title depends only on isTopup.
                r(
                    if (isTopup) {
                        getString(R.string.summary_topup_title)
                    } else {
                        getString(R.string.summary_jenius_pay_via_jenius)
                    }
                )
            }
        }

        // Created once per onCreate and then driven by ShowLoading effects.
        loadingDialog = LoadingDialogFragment.newInstance()

        // Each guide step is prefixed with its number, so an array of two steps yields prefixes
        // "1. " and "2. ".
        val steps = resources.getTextArray(R.array.summary_jenius_payment_guide)
        val stepsBuilder = SpannableStringBuilder()
        val snackBarError = getString(R.string.summary_jenius_check_notification)

        steps.forEachIndexed { index, charSequence ->
            val index = index.inc()
            val start = stepsBuilder.length
            stepsBuilder.append("$index. ")
            stepsBuilder.append(charSequence)
            // The span covers one step, prefix included. Standard(0, 30) leaves the first line
            // flush and indents wrapped lines by 30 px.
            stepsBuilder.setSpan(
                LeadingMarginSpan.Standard(0, 30),
                start,
                stepsBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.textViewPaymentGuideDescription.text = stepsBuilder

        binding.buttonCancelTopup.render(isTopup)
        binding.buttonPaymentGuide.setOnClickListener(PaymentGuideClickListener(this))
        binding.buttonCancelTopup.setOnClickListener(CancelTopupClickListener(this))
        // Shown on every creation, including recreation after a configuration change.
        showSnackBar(this, snackBarError)
        // Init is sent once per creation with the raw expiry from the intent. Refresh follows in
        // onResume.
        viewModel.processIntent(JeniusSummaryIntent.Init(expireTime))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and hides a showing dialog before the reference is dropped.
        showLoadingDialog(false)
        loadingDialog = null
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, the first one included right after Init, so state is fetched again
        // when the user returns.
        viewModel.processIntent(JeniusSummaryIntent.Refresh(donationId, isTopup))
    }

    override fun getViewModelClass(): Class<JeniusSummaryViewModel> =
        JeniusSummaryViewModel::class.java
}
