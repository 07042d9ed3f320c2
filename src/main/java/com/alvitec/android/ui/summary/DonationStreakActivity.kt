/*
 * Shows the screen that follows a donation. It reads campaign, donation and summary extras from
 * its intent, wires up the share, payment-status and reminder controls, and reports the purchase
 * to analytics. Every click handler and the state observer receives the activity and calls back
 * into it. Reminder input such as a picked time reaches DonationStreakViewModel as events.
 * onCreate registers the observer before dispatching Load and Summary, and it logs the purchase on
 * every run, so the purchase is logged again whenever the activity is recreated. bindDonationBadge
 * styles one day badge from its model.
 */
package com.alvitec.android.ui.summary

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.core.common.data.summary.DonationSummary
import app.core.common.donation.streak.model.badge.DonationBadgeModel
import app.core.common.donation.viewmodel.DonationStreakViewModel
import app.core.common.extension.view.getCompatColor
import app.core.common.extension.view.visible
import app.core.common.helper.TrackingHelper
import app.core.common.platform.base.activity.BaseActivity2
import app.core.common.screen.analytics.provider.AnalyticsProvider
import app.core.common.screen.summary.BackToCampaignListener
import app.core.common.screen.summary.ClockListener
import app.core.common.screen.summary.DateListener
import app.core.common.screen.summary.DayListener
import app.core.common.screen.summary.FacebookShareListener
import app.core.common.screen.summary.FrequencyListener
import app.core.common.screen.summary.PaymentStatusListener
import app.core.common.screen.summary.ReminderObserver
import app.core.common.screen.summary.SaveReminderListener
import app.core.common.screen.summary.WhatsAppShareListener
import app.core.common.tracking.event.PurchaseEvent
import app.core.common.tracking.logger.AnalyticsLogger
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.alvitec.android.R

class DonationStreakActivity : BaseActivity2<DonationStreakViewModel>(), TimePickerDialog.OnTimeSetListener {

    lateinit var analyticsProviderHolder: AnalyticsProvider
    lateinit var trackingHelper: TrackingHelper

    /**
     * Each extra is read lazily on its first .value access. campaignId falls back to 0 and the
     * text extras fall back to "".
     */
    private val campaignId = lazy { intent.getLongExtra(BUNDLE_KEY_CAMPAIGN_ID, 0) }

    private val campaignTitle = lazy { intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_TITLE) ?: "" }

    private val categoryName = lazy { intent.getStringExtra(BUNDLE_KEY_CATEGORY_NAME) ?: "" }

    /**
     * Non-null assertion: the donation id extra is required and is first read in onCreate.
     */
    private val donationId = lazy { intent.getStringExtra(BUNDLE_KEY_DONATION_ID)!! }

    private val campaignPermalink = lazy { intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_PERMALINK) ?: "" }

    private val summary = lazy { intent.getParcelableExtra<DonationSummary>(BUNDLE_KEY_SUMMARY) }

    /**
     * Required in the same way. It selects reminder visibility, the Load event and back
     * navigation.
     */
    private val donationType = lazy { intent.getStringExtra(BUNDLE_KEY_DONATION_TYPE)!! }

    private val isDeeplink = lazy { intent.getBooleanExtra(BUNDLE_KEY_IS_DEEPLINK, false) }

    override fun getLayoutResId(): Int = R.layout.activity_donation_streak

    override fun obtainViewModel(): DonationStreakViewModel {
        return ViewModelProvider(this, viewModelFactory)
            .get(DonationStreakViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is a comma-separated id list compared as plain strings. With "12,34" and
        // campaignId 34, "34" matches. Entries with spaces around them do not match.
        val campaignIds = FirebaseRemoteConfig.getInstance()
            .getString("app_mutual_aid_campaign_ids")
        if (campaignIds.split(",").contains(campaignId.value.toString())) {
            // The back button label changes only for listed campaigns. The click listener below is
            // set either way.
            findViewById<MaterialButton>(R.id.buttonBackToCampaign).text = getString(R.string.summary_back_to_home)
        }

        findViewById<MaterialButton>(R.id.buttonBackToCampaign).setOnClickListener(BackToCampaignListener(this))
        // The reminder block is hidden only for donation type "donasirutin".
        findViewById<View>(R.id.reminder).visible = donationType.value != "donasirutin"

        findViewById<MaterialButton>(R.id.buttonPaymentStatus).setOnClickListener(
                PaymentStatusListener(this)
        )
        // Inside apply, findViewById runs on the share container view, so lookups stay within it.
        // The activity is named explicitly because this refers to that view here.
        findViewById<View>(R.id.shareButtons).apply {
            findViewById<MaterialButton>(R.id.buttonWhatsApp).setOnClickListener(WhatsAppShareListener(this@DonationStreakActivity))
            findViewById<MaterialButton>(R.id.buttonFacebook).setOnClickListener(FacebookShareListener(this@DonationStreakActivity))
        }
        // These lookups likewise search only inside the reminder view.
        findViewById<View>(R.id.reminder).apply {
            findViewById<ConstraintLayout>(R.id.buttonFrequency).setOnClickListener(FrequencyListener(this@DonationStreakActivity))
            findViewById<ConstraintLayout>(R.id.buttonClock).setOnClickListener(ClockListener(this@DonationStreakActivity))
            findViewById<ConstraintLayout>(R.id.buttonDate).setOnClickListener(DateListener(this@DonationStreakActivity))
            findViewById<ConstraintLayout>(R.id.buttonDay).setOnClickListener(DayListener(this@DonationStreakActivity))
            findViewById<MaterialButton>(R.id.buttonSaveReminder).setOnClickListener(SaveReminderListener(this@DonationStreakActivity))
        }
        // The observer is registered before the first events are dispatched.
        viewModel.stateLiveData.observe(this, ReminderObserver(this))
        viewModel.dispatch(DonationStreakViewModel.Event.Load(donationType.value, donationId.value))

        val campaign = summary.value?.campaign

        val title = campaign?.title ?: ""
        val permalink = campaign?.permalink ?: ""
        // The remote-config flag is passed with both sets of campaign data: the intent's id and
        // permalink, and the summary's title and permalink, which become "" if absent.
        val showDonationReminder = FirebaseRemoteConfig.getInstance().getBoolean("app_show_reminder_android")
        viewModel.dispatch(DonationStreakViewModel.Event.Summary(showDonationReminder, campaignId.value, campaignPermalink.value, title, permalink))

        val product = Bundle().apply {
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
        }
        // Analytics purchase payload: affiliation, value, tax and shipping are added only when
        // present, currency is always IDR, and items holds a single product with quantity 1.
        val payload = Bundle().apply {
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, donationId.value)
            summary.value?.affiliationInfo?.name?.run { putString(FirebaseAnalytics.Param.AFFILIATION, this) }
            putString(FirebaseAnalytics.Param.CURRENCY, "IDR")
            summary.value?.amounts?.value?.let { this.putLong(FirebaseAnalytics.Param.VALUE, it) }
            summary.value?.amounts?.tax?.let { this.putLong(FirebaseAnalytics.Param.TAX, it) }
            summary.value?.amounts?.shipping?.let { this.putInt(FirebaseAnalytics.Param.SHIPPING, it) }
            putString(FirebaseAnalytics.Param.COUPON, null)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(product))
        }

        AnalyticsLogger.logEvent(analyticsProviderHolder, FirebaseAnalytics.Event.PURCHASE, payload)

        // Without a summary the purchase event falls back to zero values
        val tax = if (summary.value == null) 0L else summary.value?.amounts?.tax
        val amount = if (summary.value == null) 0L else summary.value?.amounts?.value
        val mediaId = if (summary.value == null) 0L else summary.value?.campaignId
        eventTrackerLazy.value.track(PurchaseEvent(tax!!, amount!!, categoryName.value, campaignId.value, campaignTitle.value, mediaId!!))
    }

    /**
     * Opens the home screen from the intent factory without finishing this activity.
     */
    fun startNextScreen() {
        startActivity(getIntentFactory().createHomeIntent(this))
    }

    /**
     * Mutual types open home first and then still take one of the branches below. For example,
     * "mutualRedonate" with isDeeplink false starts home and then runs the default back handling.
     * A deeplink launch hands Back to the view model instead of calling super.
     */
    override fun onBackPressed() {
        when (donationType.value) {
            "mutualFirstDonate", "mutualRedonate", "mutualAddMember" -> startNextScreen()
        }
        if (isDeeplink.value) {
            viewModel.dispatch(DonationStreakViewModel.Event.Back(campaignId.value))
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Called when a time is picked in a TimePickerDialog that uses this activity as its listener.
     * The hour (0–23) and minute go to the view model.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        viewModel.dispatch(DonationStreakViewModel.Event.TimeSet(hourOfDay, minute))
    }

    /**
     * Picks the icon, day-label color and optional background for a badge type. stroke is always
     * null, so only a selected LAST_DONATED or DONATION badge gets a rounded stroke background.
     * TODAY never gets one, and its date number is tinted brown grey.
     */
    fun bindDonationBadge(view: View, model: DonationBadgeModel) {
        var stroke: Int? = null
        val (background, textColor, extra) = when (model.badgeType) {
            DonationBadgeModel.BadgeType.LAST_DONATED -> {
                Triple(R.drawable.ic_heart_french_rose,
                        R.color.french_rose,
                        if (model.isSelected) R.drawable.shape_rect_rounded_stroke_french_rose else stroke
                )
            }
            DonationBadgeModel.BadgeType.DONATION -> {
                Triple(R.drawable.ic_heart_brown_grey,
                        R.color.brown_grey,
                        if (model.isSelected) R.drawable.shape_rect_rounded_stroke_brown_grey else stroke
                )
            }
            DonationBadgeModel.BadgeType.TODAY -> {
                view.findViewById<TextView>(R.id.textViewDateNumber).setTextColor(getCompatColor(view.context, R.color.brown_grey))
                Triple(R.drawable.ic_heart_white,
                        R.color.brown_grey,
                        stroke
                )
            }
        }
        view.findViewById<AppCompatImageView>(R.id.imageViewLove).setImageDrawable(view.context.getDrawable(background))
        view.findViewById<TextView>(R.id.textViewDay).apply {
            setTextColor(getCompatColor(context, textColor))
            text = model.dayLabel
        }
        view.findViewById<TextView>(R.id.textViewDateNumber).text = model.dateLabel
        // The background is changed only when a stroke drawable was chosen.
        if (extra != null) {
            view.background = view.context.getDrawable(extra)
        }
    }

    /**
     * Intent extra keys read by the lazy properties above. Each key's value equals its own name.
     */
    companion object {
        private const val BUNDLE_KEY_CAMPAIGN_ID = "BUNDLE_KEY_CAMPAIGN_ID"

        private const val BUNDLE_KEY_CAMPAIGN_TITLE = "BUNDLE_KEY_CAMPAIGN_TITLE"

        private const val BUNDLE_KEY_CATEGORY_NAME = "BUNDLE_KEY_CATEGORY_NAME"

        private const val BUNDLE_KEY_CAMPAIGN_PERMALINK = "BUNDLE_KEY_CAMPAIGN_PERMALINK"

        private const val BUNDLE_KEY_SUMMARY = "BUNDLE_KEY_SUMMARY"

        private const val BUNDLE_KEY_DONATION_TYPE = "BUNDLE_KEY_DONATION_TYPE"

        private const val BUNDLE_KEY_DONATION_ID = "BUNDLE_KEY_DONATION_ID"

        private const val BUNDLE_KEY_IS_DEEPLINK = "BUNDLE_KEY_IS_DEEPLINK"
    }

}
