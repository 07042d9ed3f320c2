/*
 * Shows the result screen after a donation or top-up. Intent extras supply a summary object, a
 * donation id, a type string and a top-up flag, and onCreate sends them to SummaryViewModel in one
 * Init action. Results come back through an observer on the ViewModel state while the rows are
 * drawn by SummaryAdapter. Row taps, the reminder choice dialogs, the time picker and the cancel
 * confirmation are forwarded as ViewModel actions tagged with adapter.selectedId. Navigation
 * callbacks choose between the mutual-aid, campaign detail, zakat and home screens from remote
 * config and the deep-link flag, and onCreate also logs a purchase analytics event.
 */
package com.alvitec.android.ui.summary

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.kit.core.base.ui.activity.BaseActivity2
import app.kit.core.campaign.source.ScreenType
import app.kit.core.common.analytics.provider.AnalyticsProvider
import app.kit.core.common.summary.SummaryStateObserver
import app.kit.core.common.summary.TryAgainClickListener
import app.kit.core.common.summary.adapter.SummaryAdapter
import app.kit.core.model.donation.DonationSummary
import app.kit.core.presentation.summary.SummaryViewModel
import app.kit.core.reminder.view.ReminderSection
import app.kit.core.tracking.event.trackEvent
import app.kit.core.widget.dialog.ChoiceDialogFragment
import app.kit.core.widget.dialog.ConfirmDialogFragment
import app.kit.core.zakat.ZakatInjector
import app.kit.core.zakat.navigation.ZakatNavigator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.alvitec.android.campaigndetail.CampaignDetailActivity
import com.alvitec.android.commonui.view.ErrorStateView
import com.alvitec.android.ui.R
import com.alvitec.android.ui.home.MainActivity
import javax.inject.Inject

/**
 * The activity implements every adapter, dialog and picker callback itself, so onCreate can pass
 * this to each listener slot and one place receives all user actions.
 */
class SummaryActivity : BaseActivity2(),
    SummaryAdapter.DonationClickListener,
    ReminderSection.ReminderListener,
    SummaryAdapter.OnChoiceListener,
    SummaryAdapter.ConfirmListener,
    SummaryAdapter.CancelListener,
    SummaryAdapter.EditListener,
    SummaryAdapter.NavigationListener,
    TimePickerDialog.OnTimeSetListener,
    ConfirmDialogFragment.OnConfirmListener {

    /**
     * Read in onCreate, onResume and onBackToCampaignClick, so it must be set before onCreate
     * reaches the purchase event; reading it unset throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsProviderHolder: AnalyticsProvider

    /**
     * Null when the screen is opened through createDonationIntent, which never puts the summary
     * extra.
     */
    val donationSummary by lazy { intent.getParcelableExtra<DonationSummary>(BUNDLE_KEY_SUMMARY) }
    /**
     * Null when the screen is opened through createIntent, which never puts the id extra.
     */
    val donationId by lazy { intent.getStringExtra(BUNDLE_KEY_DONATION_ID) }
    /**
     * The non-null assertion throws if the extra is absent; both factories in the companion always
     * put it.
     */
    val donationType by lazy { intent.getStringExtra(BUNDLE_KEY_DONATION_TYPE)!! }
    /**
     * Neither factory here sets this key, so intents built by them read false.
     */
    private val isDeepLink by lazy { intent.getBooleanExtra("is_deep_link_flag", false) }
    /**
     * True both when the type extra is missing and when it is an empty string.
     */
    private val isDonationTypeEmpty by lazy { intent.getStringExtra(BUNDLE_KEY_DONATION_TYPE).orEmpty().isEmpty() }
    private val isTopup by lazy { intent.getBooleanExtra(BUNDLE_KEY_IS_TOPUP, false) }
    /**
     * Exact, case-sensitive match on the type extra.
     */
    private val isZakat by lazy { intent.getStringExtra(BUNDLE_KEY_DONATION_TYPE).orEmpty() == "zakat" }
    private val layoutId = R.layout.activity_summary

    /**
     * Assigned at the start of onCreate and used only by onZakatClick.
     */
    lateinit var zakatNavigator: ZakatNavigator

    override fun getLayoutResId(): Int = layoutId

    /**
     * The choice list holds "1" at index 0 through "31" at index 30, so the chosen position is the
     * day minus one.
     */
    override fun onReminderDateClick(date: String) {
        val days = IntArray(31) { i -> i + 1 }.map {
            it.toString()
        }.toTypedArray()
        val dialog = ChoiceDialogFragment.newInstance(R.string.settings_reminder_date, days, true, date)
        dialog.listener = object : ChoiceDialogFragment.OnChoiceListener {
            override fun onChoiceSelected(dialog: ChoiceDialogFragment, position: Int) {
                (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.SetReminderDate(position, adapter.selectedId))
            }

        }

        dialog.show(supportFragmentManager, ChoiceDialogFragment.TAG)
    }

    override fun onCampaignClick(campaignId: String) {
        // The config value is split on commas and compared exactly, so "12,34" matches campaign
        // "34".
        val mutualCampaignId = FirebaseRemoteConfig.getInstance().getString("app_mutual_aid_campaign_ids")
        val isMutualCampaign = mutualCampaignId
            .split(",")
            .contains(campaignId)

        // Mutual-aid campaigns win first, then deep-link launches open campaign detail, and
        // otherwise the screen just closes.
        if (isMutualCampaign) {
            startActivity(navigator().mutualAidIntent(this))
        } else if (isDeepLink) {
            val intent = CampaignDetailActivity.createIntent(
                this,
                campaignId,
                screenType = ScreenType.SHOPEEPAYGOPAY
            )
            // Clearing the task makes campaign detail the new root, so Back cannot return to this
            // summary.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            // isTaskRoot is still answered for this activity after finish() is called, so
            // openHomeIfRoot can tell whether closing would leave the task empty.
            finish()
            openHomeIfRoot()
        }
    }

    override fun onRefreshClick() {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.Refresh(adapter.selectedId))
    }

    override fun onDismiss() {

    }

    /**
     * viewModelFactory comes from the base activity; every later viewModel() call is cast back to
     * SummaryViewModel.
     */
    override fun createViewModel(): ViewModel =
        ViewModelProvider(this, viewModelFactory).get(SummaryViewModel::class.java)

    override fun onRetryClick() {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.Retry(adapter.selectedId))
    }

    /**
     * Created with the activity; its selectedId is attached to every row-specific action
     * dispatched below.
     */
    private val adapter = SummaryAdapter()

    /**
     * Opens home with a fresh task only when nothing sits below this screen; otherwise finishing
     * already reveals the previous screen.
     */
    private fun openHomeIfRoot() {
        if (isTaskRoot) {
            val intent = MainActivity.createIntent(this)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Same branching as campaign clicks without the mutual-aid check: deep-link launches restart
     * the task at the zakat screen.
     */
    override fun onZakatClick() {
        if (isDeepLink) {
            val intent = zakatNavigator.createIntent(this)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            finish()
            openHomeIfRoot()
        }
    }


    /**
     * Expects "hours:minutes", e.g. "07:30" gives 7 and 30; a part that is not a number throws
     * NumberFormatException and a string with no colon throws IndexOutOfBoundsException.
     */
    override fun onReminderTimeClick(clock: String) {
        val tp = clock.split(":").map { it.toInt() }
        // The false flag selects 12-hour display; the activity is the OnTimeSetListener, so the
        // choice arrives in onTimeSet.
        val dialog = TimePickerDialog(this, this, tp[0], tp[1], false)
        dialog.show()
    }

    override fun onReminderClick() {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.ReminderRequested(adapter.selectedId))
    }

    override fun onReminderFrequencyClick(frequency: String) {
        // Positions 0, 1 and 2 mean every day, every week and every month.
        val options = arrayOf(
                getString(R.string.settings_reminder_every_day),
                getString(R.string.settings_reminder_every_week),
                getString(R.string.settings_reminder_every_month))

        val dialog = ChoiceDialogFragment.newInstance(R.string.settings_reminder_dialog_title, options, true, frequency)
        dialog.listener = object : ChoiceDialogFragment.OnChoiceListener {
            override fun onChoiceSelected(dialog: ChoiceDialogFragment, position: Int) {
                (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.SetReminderFrequency(position, adapter.selectedId))
            }

        }
        dialog.show(supportFragmentManager, ChoiceDialogFragment.TAG)

    }

    /**
     * The status code is ignored; this fires when the top-up cancel dialog is confirmed.
     */
    override fun onConfirm(confirmStatusCode: Int) {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.Dismiss)
    }

    override fun onSupportClick() {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.SupportClicked)
    }

    override fun onDetailsClick() {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.DetailsClicked)
    }

    override fun onReportClick() {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.ReportRequested)
    }

    override fun onTransactionDetailClick() {
        // Prefers the explicit id and falls back to the summary id; if both are null the template
        // produces the text "null".
        val orderId = if(donationId.isNullOrEmpty()) "${donationSummary?.id}" else "${donationId}"
        navigator().openDonationDetail(this, orderId )
    }

    override fun onBackPressed() {
        // Back handling runs first, then the three mutual-aid types also open the mutual-aid
        // screen.
        super.onBackPressed()
        if (donationType == "mutualFirstDonate" ||
            donationType == "mutualRedonate" ||
            donationType == "mutualAddMember"
        ) {
            startActivity(navigator().mutualAidIntent(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the property is initialized before the base-class
        // setup runs.
        zakatNavigator = ZakatInjector.component().zakatNavigator()
        super.onCreate(savedInstanceState)
        // For top-ups the default toolbar is hidden with INVISIBLE, which keeps its layout space,
        // and the included toolbar becomes the action bar.
        if (intent.getBooleanExtra(BUNDLE_KEY_IS_TOPUP, false)) {
            val toolbar = findViewById<Toolbar>(R.id.toolbarSummary)
            val includedToolBar = findViewById<View>(R.id.includedToolBar)

            toolbar.visibility = View.INVISIBLE
            includedToolBar.visibility = View.VISIBLE

            val realToolbar = includedToolBar.findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(realToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.summary_topup_title)
        }

        // The error view's retry button comes back to onRetryClick through TryAgainClickListener.
        findViewById<ErrorStateView>(R.id.errorStateView).setOnClickTryAgainListener(TryAgainClickListener(this))

        // Every listener slot points at this activity, so all adapter callbacks land in the
        // overrides above.
        adapter.donationClickListener = this
        adapter.reminderListener = this
        adapter.dayListener = this
        adapter.frequencyListener = this
        adapter.confirmListener = this
        adapter.cancelListener = this
        adapter.editListener = this
        adapter.navigationListener = this
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (viewModel() as SummaryViewModel).state.observe(this, SummaryStateObserver(this))
        // The remote-config reminder flag is passed into Init instead of being checked here.
        val reminderToggle = FirebaseRemoteConfig.getInstance().getBoolean("app_show_reminder_android")
        val model = viewModel() as SummaryViewModel
        // Dispatched after the observer is attached, so the states that Init produces reach the
        // screen.
        model.dispatch(
            SummaryViewModel.Action.Init(
                reminderToggle,
                donationSummary,
                donationId,
                isTopup,
                isZakat,
                isDonationTypeEmpty,
                donationType
            )
        )

        // Log a purchase event for this transaction
        val item = Bundle()
        // A single item with quantity 1 represents the whole transaction.
        item.putLong(FirebaseAnalytics.Param.QUANTITY, 1)

        val params = Bundle()
        // donationId is null when the screen was opened through createIntent.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, donationId)
        donationSummary?.affiliationInfo?.affiliation?.let {
            params.putString(FirebaseAnalytics.Param.AFFILIATION, it)
        }
        // Currency is always "IDR"; value, tax and shipping are added only when the summary
        // provides them.
        params.putString(FirebaseAnalytics.Param.CURRENCY, "IDR")
        donationSummary?.amount?.value?.let {
            params.putLong(FirebaseAnalytics.Param.VALUE, it)
        }
        donationSummary?.amount?.tax?.let {
            params.putLong(FirebaseAnalytics.Param.TAX, it)
        }
        donationSummary?.amount?.shipping?.let {
            // Shipping is stored as an Int, while value and tax are stored as Long.
            params.putInt(FirebaseAnalytics.Param.SHIPPING, it)
        }
        // Coupon is always sent as null.
        params.putString(FirebaseAnalytics.Param.COUPON, null)
        val items = arrayOf(item)
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items)

        // Logged on every onCreate, including recreation after a configuration change.
        analyticsProviderHolder.trackEvent(FirebaseAnalytics.Event.PURCHASE, params)
    }

    override fun onResume() {
        super.onResume()
        // Screen view is tracked on every resume, not only on first display.
        analyticsProviderHolder.trackScreen(this, "Summary screen")
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.SetReminderTime(hourOfDay, minute, adapter.selectedId))
    }

    override fun onCloseClick() {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.Close)
    }

    override fun onBackToCampaignClick() {
        // Tracks the button by its label text, then closes the screen without dispatching to the
        // ViewModel.
        analyticsProviderHolder.trackButtonClick("Kembali ke penggalangan")
        finish()
    }

    override fun onReminderDayClick(day: String) {
        // Day names come from a resource array, and the selected index is sent as-is.
        val days = resources.getStringArray(R.array.settings_reminder_days)
        val dialog = ChoiceDialogFragment.newInstance(R.string.settings_reminder_day, days, true, day)
        dialog.listener = object : ChoiceDialogFragment.OnChoiceListener {
            override fun onChoiceSelected(dialog: ChoiceDialogFragment, position: Int) {
                (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.SetReminderDay(position, adapter.selectedId))
            }
        }
        dialog.show(supportFragmentManager, ChoiceDialogFragment.TAG)
    }

    override fun onCancelTopupClick() {
        // A null second argument, then yes and no labels; because listener is this, confirming
        // leads to onConfirm.
        val dialog = ConfirmDialogFragment.newInstance(
            getString(R.string.summary_ask_confirmation_cancel_topup),
            null,
            getString(R.string.summary_yes),
            getString(R.string.summary_no)
        )
        dialog.listener = this
        dialog.show(supportFragmentManager, ConfirmDialogFragment.TAG)
    }

    override fun onCancelClick() {
        (viewModel() as SummaryViewModel).dispatch(SummaryViewModel.Action.CancelRequested(adapter.selectedId))
    }



    /**
     * Builds summary intents from deep-link extras; both routes go through createDonationIntent.
     */
    object DeepLinkIntents {

        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            val donationId = extras.getString("donation_id")
            // A missing "type" extra falls back to "donation".
            val type = extras.getString("type") ?: "donation"
            return createDonationIntent(context, donationId, type)
        }

        @JvmStatic
        fun intentForDeepLinkMethod2(context: Context): Intent {
            // A top-up summary with no donation id and the default type.
            return createDonationIntent(context, isTopup = true)
        }
    }

    companion object {
        private const val BUNDLE_KEY_SUMMARY = "BUNDLE_KEY_SUMMARY"
        private const val BUNDLE_KEY_DONATION_ID = "BUNDLE_KEY_DONATION_ID"
        private const val BUNDLE_KEY_DONATION_TYPE = "BUNDLE_KEY_DONATION_TYPE"
        private const val BUNDLE_KEY_IS_TOPUP = "BUNDLE_KEY_IS_TOPUP"

        /**
         * Used when a summary object is already at hand; no donation id is stored.
         */
        fun createIntent(
            context: Context,
            donationType: String,
            summary: DonationSummary?,
            isTopup: Boolean
        ): Intent {
            val intent = Intent(context, SummaryActivity::class.java)
            intent.putExtra(BUNDLE_KEY_DONATION_TYPE, donationType)
            intent.putExtra(BUNDLE_KEY_SUMMARY, summary)
            intent.putExtra(BUNDLE_KEY_IS_TOPUP, isTopup)
            return intent
        }

        /**
         * Used when only an id is known; the ViewModel receives a null summary and must work from
         * the id.
         */
        fun createDonationIntent(
            context: Context,
            donationId: String? = null,
            donationType: String = "donation",
            isTopup: Boolean = false
        ): Intent {
            val intent = Intent(context, SummaryActivity::class.java)
            intent.putExtra(BUNDLE_KEY_DONATION_TYPE, donationType)
            intent.putExtra(BUNDLE_KEY_DONATION_ID, donationId)
            intent.putExtra(BUNDLE_KEY_IS_TOPUP, isTopup)
            return intent
        }
    }
}
