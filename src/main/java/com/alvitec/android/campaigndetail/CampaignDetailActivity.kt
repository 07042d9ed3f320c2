/*
 * Shows one campaign's detail screen and connects list, toolbar and button events to
 * CampaignDetailViewModel. onCreate reads the launch extras, wires the adapter, pager and toolbar,
 * and dispatches one LoadCampaign action. After that the screen changes only through handleEffect,
 * because renderState does nothing. Every TawasulAdapter callback comes back here: it either
 * dispatches an Action, whose result returns as an Effect, or it opens another activity or dialog
 * directly. Most handlers read viewModel.campaign, and only share and report check
 * isCampaignLoaded first. Deep links enter through DeepLinkIntents, and a KBP_CAMPAIGN target
 * forwards to the mutual aid screen and finishes this one.
 */
package com.alvitec.android.campaigndetail

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.app.main.analytics.AnalyticsProvider
import base.app.main.campaign.adapter.DetailPagerAdapter
import base.app.main.campaign.adapter.TawasulAdapter
import base.app.main.campaign.databinding.CampaignDetailBinding
import base.app.main.campaign.model.ReportActionType
import base.app.main.campaign.model.TawasulItem
import base.app.main.campaign.presentation.CampaignDetailViewModel
import base.app.main.campaign.presentation.CampaignDetailViewModel.Action
import base.app.main.campaign.presentation.CampaignDetailViewModel.Effect
import base.app.main.campaign.presentation.CampaignDetailViewModel.State
import base.app.main.campaign.sheet.donor.CampaignDonorListFragment
import base.app.main.campaign.sheet.fundraiser.CampaignFundraiserListFragment
import base.app.main.campaign.sheet.update.CampaignUpdateListFragment
import base.app.main.campaign.tracking.CampaignDetailTracking
import base.app.main.common.ext.activityHost
import base.app.main.common.ext.campaignDetailComponent
import base.app.main.common.ext.openBrowser
import base.app.main.common.ext.openWebView
import base.app.main.common.ext.shareText
import base.app.main.common.ext.showToast
import base.app.main.config.section.SectionType
import base.app.main.navigation.source.ScreenType
import base.app.main.platform.mvi.ui.BaseMviActivity
import base.app.main.platform.prefs.PrefsHolder
import base.app.main.prayer.list.PrayerListFragment
import base.app.main.tawasul.dialog.ConfirmationDialogFragment
import base.app.main.tawasul.dialog.OptionsDialogFragment
import base.app.main.tawasul.dialog.ReportDialog
import base.app.main.util.shareDoa
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.alvitec.android.campaign.rab.ui.CampaignRABActivity
import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignActivity
import com.alvitec.android.commonandroid.data.UtmRequest
import javax.inject.Inject
import k.d0.f
import kotlin.math.abs
import com.google.firebase.appindexing.Action as IndexingAction
import com.alvitec.android.mimezo.R as MimezoR

/**
 * Implements all eleven TawasulAdapter listener interfaces plus the update sheet listener, so one
 * activity instance receives every row, header and sheet callback. The adapter's listener fields
 * are pointed at it in onCreate.
 */
class CampaignDetailActivity : BaseMviActivity<CampaignDetailViewModel, State, Effect>(),
    TawasulAdapter.CampaignHeaderListener, TawasulAdapter.ZenlavioListener, TawasulAdapter.DonationListener,
    TawasulAdapter.FundraiserListener, TawasulAdapter.SortListener, TawasulAdapter.FilterListener,
    TawasulAdapter.ChildCampaignListener, TawasulAdapter.SectionListener, TawasulAdapter.ReportListener,
    TawasulAdapter.MimezoListener, TawasulAdapter.RabListener, CampaignUpdateListFragment.Listener {

    /**
     * DeepLinkIntents picks the value. KBP_CAMPAIGN makes onCreate redirect and finish. CAMPAIGN
     * and a missing value, which is the createIntent default, both build this screen normally.
     */
    enum class CampaignTarget {
        CAMPAIGN,
        KBP_CAMPAIGN,
    }

    override val layoutId = R.layout.activity_campaign_detail
    /**
     * Assigned only when a non-owner picks the report option in onMimezoMoreClick. The
     * MimezoReported effect finds the dialog by tag rather than through this field.
     */
    lateinit var reportDialog: ReportDialog

    @Inject
    lateinit var analyticsProviderHolder: AnalyticsProvider

    @Inject
    lateinit var campaignDetailTracking: CampaignDetailTracking

    /**
     * Inflated without a parent and given to setContentView in onCreate. The NONE lazy mode
     * assumes access from the main thread only.
     */
    private val binding: CampaignDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        CampaignDetailBinding.inflate(layoutInflater, null, false)
    }

    private val deepLinkTarget by lazy {
        // The safe cast turns a missing or foreign extra into null, which onCreate treats like
        // CAMPAIGN.
        intent.getSerializableExtra("BUNDLE_KEY_DEEP_LINK_TARGET") as? CampaignTarget
    }

    private val listAdapter = TawasulAdapter()
    private val pagerAdapter = DetailPagerAdapter(this)

    private val originFrom by lazy {
        // Expects the extra to be present. createIntent always puts one, ScreenType.EMPTY by
        // default, and an intent without it fails on first access in onCreate.
        intent.getSerializableExtra("BUNDLE_KEY_FROM")!! as ScreenType
    }

    private val sortOrder by lazy {
        // Falls back to 0 when absent. onFundraiserClick sets it as list position + 1, so a
        // fundraiser opened from the first row gets order 1.
        intent.getIntExtra("BUNDLE_KEY_ORDER", 0)
    }

    private val filter by lazy {
        // Like sort below, this is required. createIntent always writes it, as "" when the caller
        // passes nothing, and it is forwarded into LoadCampaign and the fundraiser sheet.
        intent.getStringExtra("BUNDLE_KEY_FILTER")!!
    }

    private val sort by lazy {
        intent.getStringExtra("BUNDLE_KEY_SORT")!!
    }

    private val section by lazy {
        val passed = intent.getStringExtra("BUNDLE_KEY_SECTION")
        // Matches enum names case-insensitively after turning hyphens into underscores. For
        // example, "foo-bar" is compared as "foo_bar" and would match a constant FOO_BAR. An
        // absent or unmatched value gives SectionType.UNKNOWN.
        SectionType::class.java.enumConstants.find { it.name.equals(passed?.replace("-", "_"), true) }
            ?: SectionType.UNKNOWN
    }

    private val utmSource by lazy {
        // The four UTM values are required extras that createIntent always fills. They are passed
        // on unchanged to the mutual aid redirect, the donation form, the RAB screen and checkout
        // tracking.
        intent.getStringExtra("BUNDLE_KEY_UTM_SOURCE")!!
    }

    private val utmMedium by lazy {
        intent.getStringExtra("BUNDLE_KEY_UTM_MEDIUM")!!
    }

    private val utmCampaign by lazy {
        intent.getStringExtra("BUNDLE_KEY_UTM_CAMPAIGN")!!
    }

    private val utmContent by lazy {
        intent.getStringExtra("BUNDLE_KEY_UTM_CONTENT")!!
    }

    private val mimezoEnabled by lazy {
        // Read once, on first use, so a remote config change does not affect an already open
        // screen. The value is passed into LoadCampaign.
        FirebaseRemoteConfig.getInstance().getBoolean("mimezo")
    }

    private val showCampaignershipSection by lazy {
        // Also read once per activity instance and sent with LoadCampaign, so the view model
        // decides whether to include that section.
        FirebaseRemoteConfig.getInstance().getBoolean("show_campaignership_section_on_campaign_page")
    }

    /**
     * Holds the title from the last SetTitle effect.
     */
    private var selectedTitle: String = ""
    /**
     * Mirrors the last SetLovelisted effect and picks the pink or gray heart icon.
     */
    private var lovelisted = false

    override fun inject() {
        // Fills the two @Inject fields from the campaign detail component.
        campaignDetailComponent().inject(this)
    }

    override fun getViewModelClass(): Class<CampaignDetailViewModel> = CampaignDetailViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The redirect runs before any view wiring. The return keeps a finishing activity from
        // setting adapters and dispatching LoadCampaign, while the lazy UTM reads still need their
        // extras here.
        if (deepLinkTarget == CampaignTarget.KBP_CAMPAIGN) {
            startActivity(
                activityHost().getMutualAidIntent(
                    this,
                    "DeepLink",
                    UtmRequest(utmSource, utmMedium, utmCampaign, utmContent)
                )
            )
            finish()
            return
        }

        // The button stays hidden until ShowContent, the end of loading, or SetLovelisted shows
        // it.
        binding.buttonLovelist.hide()
        binding.apply {
            viewPager.adapter = pagerAdapter
            // The dots stay hidden until ShowImages reports at least two images. The indicator is
            // bound to the pager now so it follows page changes from then on.
            dotsIndicator.visibility = View.GONE
            dotsIndicator.setViewPager2(viewPager)
        }

        // The adapter keeps references to this activity for every row callback, so each listener
        // has to be set before items arrive through effects.
        listAdapter.apply {
            headerListener = this@CampaignDetailActivity
            zenlavioListener = this@CampaignDetailActivity
            donationListener = this@CampaignDetailActivity
            fundraiserListener = this@CampaignDetailActivity
            sortListener = this@CampaignDetailActivity
            filterListener = this@CampaignDetailActivity
            childCampaignListener = this@CampaignDetailActivity
            sectionListener = this@CampaignDetailActivity
            reportListener = this@CampaignDetailActivity
            mimezoListener = this@CampaignDetailActivity
            rabListener = this@CampaignDetailActivity
        }
        binding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(this@CampaignDetailActivity, RecyclerView.VERTICAL, false)
        }

        binding.apply {
            // The collapsing layout's own title is turned off so the toolbar set as action bar
            // shows the title, which tintToolbar colours.
            collapsingToolbarLayout.isTitleEnabled = false
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.apply {
            buttonLovelist.setOnClickListener {
                // The icon is not changed here. It changes only when the view model answers with
                // SetLovelisted, and the toast comes from LovelistChanged.
                viewModel.dispatch(Action.ToggleLovelist(viewModel.campaign))
            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling the content up (dy > 0) hides the button. Any other delta,
                    // including 0, shows it again.
                    if (dy > 0) buttonLovelist.hide() else buttonLovelist.show()
                }
            })
            buttonDonate.setOnClickListener { onDonateClick() }
            // Hides the error view before retrying. The next ShowContent or ShowError sets the
            // visible parts again.
            errorStateView.setOnClickTryAgainListener {
                errorStateView.visibility = View.GONE
                viewModel.dispatch(Action.Retry)
            }
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                // Dark toolbar content once the header image is collapsed, light over the image
                val collapsed = abs(verticalOffset) >= appBar.totalScrollRange
                tintToolbar(if (collapsed) Color.BLACK else Color.WHITE)
            })
        }

        // Required. createIntent and DeepLinkIntents both always put this extra.
        val campaignId = intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_ID")!!
        val autoOpenCreateDonation = intent.getBooleanExtra("BUNDLE_KEY_AUTO_OPEN_CREATE_DONATION", false)
        // The only load request from the activity. It carries every value taken from the intent
        // plus both remote config flags, and everything shown afterwards arrives as effects.
        viewModel.dispatch(
            Action.LoadCampaign(
                campaignId,
                autoOpenCreateDonation,
                originFrom.value,
                sortOrder,
                filter,
                sort,
                section,
                mimezoEnabled,
                showCampaignershipSection
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a sheet's activity or another screen is tracked
        // again.
        analyticsProviderHolder.trackScreen(this, "Campaign detail screen")
    }

    override fun onBackPressed() {
        // Only taken when no other activity of the task is below this one.
        if (isTaskRoot) {
            // Nothing below this screen: open the home screen in a fresh task
            val intent = activityHost().getHomeIntent(this)
            // CLEAR_TASK works only together with NEW_TASK. The pair clears the task the home
            // activity starts in, so back from a lone detail screen lands on home instead of
            // leaving the app.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_campaign_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuShare -> {
                // Before the campaign has loaded the tap is ignored, but returning true still
                // consumes it.
                if (viewModel.isCampaignLoaded()) {
                    viewModel.dispatch(Action.Share(viewModel.campaign))
                }
                true
            }
            R.id.menuReport -> {
                reportCampaign()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun renderState(state: State) {
        // This screen reacts to effects only
    }

    /**
     * Maps each effect from the view model to one UI change, navigation, dialog or tracking call.
     * This is the only place the screen's content is updated after onCreate.
     */
    override fun handleEffect(effect: Effect) {
        when (effect) {
            Effect.Close -> finish()
            is Effect.UpdateItems -> listAdapter.updateItems(effect.items, effect.positionStart, effect.itemCount)
            is Effect.UpdateItem -> listAdapter.updateItem(effect.item, effect.position)
            is Effect.ShowLoadMore -> listAdapter.showLoadMore(null, 0)
            is Effect.InsertItems -> {
                // The row at position is replaced by the new list. For example, position 5 with
                // three items removes old row 5 and inserts the new rows at 5 to 7.
                listAdapter.removeItem(effect.position)
                listAdapter.insertItems(effect.items, effect.position)
            }
            is Effect.ShowContent -> {
                // Shows the list and donate bar, hides the error view, then logs a Facebook
                // content view with the campaign's id, title and category name. The category name
                // is put as null when the campaign has no category.
                binding.apply {
                    errorStateView.visibility = View.GONE
                    buttonLovelist.show()
                    recyclerView.visibility = View.VISIBLE
                    layoutDonateButton.visibility = View.VISIBLE
                }
                listAdapter.setItems(effect.items)
                val bundle = Bundle().apply {
                    putString("fb_content_id", viewModel.campaign.id.toString())
                    putString("fb_content_type", "product")
                    putString("fb_content", viewModel.campaign.title)
                    putString("content_category", viewModel.campaign.category?.name)
                }
                AppEventsLogger.newLogger(this).logEvent("fb_mobile_content_view", bundle)
            }
            is Effect.ShowImages -> {
                binding.apply {
                    if (effect.images.size > 1) {
                        // Keeps every page created. For example, four images give a limit of 3.
                        // With zero or one image the limit is left as it was.
                        viewPager.offscreenPageLimit = effect.images.size - 1
                    }
                    pagerAdapter.setImages(effect.images)
                    // Dots only make sense for two or more images.
                    dotsIndicator.visibility = if (effect.images.size <= 1) View.GONE else View.VISIBLE
                }
            }
            is Effect.ShowLoading -> {
                binding.apply {
                    if (effect.isLoading) {
                        // Stopping also hides the shimmer layout, and the lovelist button appears
                        // once loading ends.
                        includedShimmer.root.startShimmer()
                    } else {
                        includedShimmer.root.stopShimmer()
                        includedShimmer.root.visibility = View.GONE
                        buttonLovelist.show()
                    }
                }
            }
            is Effect.LovelistChanged -> {
                // Only the toast text depends on the new state. The icon is updated separately by
                // SetLovelisted.
                val message = if (effect.lovelisted) {
                    getString(R.string.campaign_detail_campaign_lovelisted)
                } else {
                    getString(R.string.campaign_detail_campaign_unlovelisted)
                }
                showToast(message)
            }
            is Effect.SetLovelisted -> {
                // The field is updated before the icon so both always agree.
                lovelisted = effect.isLovelisted
                binding.apply {
                    if (lovelisted) {
                        buttonLovelist.setImageResource(R.drawable.ic_heart_pink)
                    } else {
                        buttonLovelist.setImageResource(R.drawable.ic_heart_gray)
                    }
                    // Hiding and then showing leaves the button visible with the new icon, even if
                    // scrolling had hidden it.
                    buttonLovelist.hide()
                    buttonLovelist.show()
                }
            }
            is Effect.SetTitle -> selectedTitle = effect.title
            is Effect.ShareCampaign -> {
                // Empty share text is ignored. The PendingIntent targets
                // ShareChooserBroadcastReceiver, and FLAG_UPDATE_CURRENT with request code 0
                // reuses one PendingIntent across shares.
                if (effect.text.isNotEmpty()) {
                    val intent = Intent(this, ShareChooserBroadcastReceiver::class.java)
                        .putExtra("test", "test")
                    val pendingIntent =
                        PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    // On API levels below LOLLIPOP_MR1 nothing is shared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        shareText(
                            effect.text,
                            getString(R.string.campaign_detail_share_campaign_title),
                            pendingIntent
                        )
                    }
                }
            }
            is Effect.OpenDeepLink -> activityHost().openDeepLink(this, effect.url)
            is Effect.OpenUrl -> openBrowser(effect.url)
            is Effect.ShowDonors -> {
                // Each sheet is shown under a fixed tag in the activity's fragment manager.
                CampaignDonorListFragment.newInstance(effect.campaignId, effect.totalDonor)
                    .show(supportFragmentManager, "CampaignDonorListFragment")
            }
            is Effect.ShowUpdates -> {
                // The update sheet reports back to this activity through
                // CampaignUpdateListFragment.Listener.
                CampaignUpdateListFragment.newInstance(effect.campaignId)
                    .apply { listener = this@CampaignDetailActivity }
                    .show(supportFragmentManager, "CampaignUpdateListFragment")
            }
            is Effect.ShowFundraisers -> {
                // Passes this screen's origin, order, filter and sort to the fundraiser sheet
                // unchanged.
                CampaignFundraiserListFragment.newInstance(effect.campaignId, originFrom.value, sortOrder, filter, sort)
                    .show(supportFragmentManager, "CampaignFundraiserListFragment")
            }
            is Effect.ShowPrayers -> {
                PrayerListFragment.newInstance(effect.campaignId, effect.sort)
                    .show(supportFragmentManager, PrayerListFragment.TAG)
            }
            is Effect.OpenReportAbuse -> {
                // The id is converted with toLong, so a campaign id that is not numeric throws
                // NumberFormatException here.
                startActivity(
                    ReportAbuseCampaignActivity.createIntent(this, effect.campaignId.toLong(), effect.shortUrl)
                )
            }
            is Effect.OpenDonation -> {
                // The donation form gets this screen's UTM values so the source of a donation
                // carries through to checkout.
                activityHost().openDonationForm(
                    effect.campaignId,
                    effect.campaignTitle,
                    effect.isZakat,
                    effect.zenlavioName,
                    effect.categoryName,
                    effect.isVerified,
                    effect.isOrganization,
                    utmSource,
                    utmMedium,
                    utmCampaign,
                    utmContent,
                    supportFragmentManager
                )
            }
            is Effect.ShowError -> {
                // Puts the screen into its error state. The try-again click on errorStateView
                // leads back to Retry.
                binding.apply {
                    buttonLovelist.hide()
                    recyclerView.visibility = View.GONE
                    layoutDonateButton.visibility = View.GONE
                    errorStateView.showError()
                }
            }
            is Effect.ShowMessage -> showToast(effect.message, 0)
            is Effect.DonateButtonState -> {
                // Disabled always means the "donate over" text on pale grey, whatever isZakat is.
                // An enabled zakat campaign gets the zakat text on pastel green, and any other
                // enabled campaign gets "donate now" on dark pink.
                binding.buttonDonate.apply {
                    isEnabled = effect.isEnabled
                    text = when {
                        !effect.isEnabled -> getString(R.string.campaign_detail_donate_over)
                        effect.isZakat -> getString(R.string.campaign_detail_zakat_now)
                        else -> getString(R.string.campaign_detail_donate_now)
                    }
                    backgroundTintList = when {
                        !effect.isEnabled ->
                            ContextCompat.getColorStateList(this@CampaignDetailActivity, R.color.pale_grey)
                        effect.isZakat ->
                            ContextCompat.getColorStateList(this@CampaignDetailActivity, R.color.pastel_green)
                        else ->
                            ContextCompat.getColorStateList(this@CampaignDetailActivity, R.color.dark_pink)
                    }
                }
            }
            is Effect.OpenWebView -> activityHost().openWebView(this, effect.url, effect.title)
            is Effect.TrackCampaignView -> campaignDetailTracking.trackCampaignView(originFrom.value, effect)
            is Effect.TrackCampaignOpened -> campaignDetailTracking.trackCampaignOpened(effect)
            is Effect.TrackDonorSectionClick -> campaignDetailTracking.trackDonorSectionClick(effect)
            is Effect.TrackUpdateSectionClick -> campaignDetailTracking.trackUpdateSectionClick(effect)
            is Effect.TrackFundraiserSectionClick -> campaignDetailTracking.trackFundraiserSectionClick(effect)
            is Effect.TrackDescriptionClick -> campaignDetailTracking.trackDescriptionClick(effect)
            is Effect.TrackRabClick -> campaignDetailTracking.trackRabClick(effect)
            is Effect.TrackZenlavioClick -> campaignDetailTracking.trackZenlavioClick(effect)
            is Effect.TrackMimezoSectionClick -> campaignDetailTracking.trackMimezoSectionClick(effect)
            is Effect.TrackSectionClick -> campaignDetailTracking.trackSectionClick(effect)
            is Effect.TrackShareClick -> campaignDetailTracking.trackShareClick(effect)
            is Effect.TrackLovelist -> campaignDetailTracking.trackLovelist(applicationContext, effect)
            is Effect.TrackViewItem -> campaignDetailTracking.trackViewItem(effect)
            is Effect.UpdateMimezo -> listAdapter.updateItem(effect.item, effect.position)
            is Effect.MimezoDeleted -> {
                // Removes the row first, then confirms with a toast.
                listAdapter.removeItem(effect.position)
                showToast(
                    getString(
                        MimezoR.string.mimezo_success_delete_toast
                    )
                )
            }
            is Effect.MimezoReported -> {
                // Refreshes the reported row, closes the report dialog and then shows a success
                // sheet.
                listAdapter.updateItem(effect.item, effect.position)
                // The report dialog is looked up by its tag, so it is also found after the activity
                // is recreated. Nothing is dismissed when no report dialog is showing.
                (supportFragmentManager.findFragmentByTag(ReportDialog.TAG) as? ReportDialog)?.dismiss()
                // A confirmation sheet whose only button closes it.
                val confirmationDialog = ConfirmationDialogFragment.newInstance(
                    getString(
                        MimezoR.string.mimezo_confirmation_dialog_title
                    ),
                    getString(
                        MimezoR.string.mimezo_confirmation_dialog_desc
                    ),
                    iconRes = MimezoR.drawable.ic_checklist_green,
                    layoutRes = R.layout.dialog_bottom_sheet_success_center
                )
                // The lambda captures the dialog instance so it can dismiss itself.
                confirmationDialog.onButtonClick = { confirmationDialog.dismiss() }
                confirmationDialog.show(supportFragmentManager, ConfirmationDialogFragment.TAG)
            }
            is Effect.AamiinSuccess -> {
                listAdapter.updateItem(effect.item, effect.position)
                // A toast appears only when the item is now marked aamiin. Removing the mark only
                // refreshes the row.
                if (effect.item.isAamiin) {
                    showToast(getString(MimezoR.string.mimezo_success_aamiin_toast))
                }
            }
            Effect.AamiinFailed -> showToast(getString(MimezoR.string.mimezo_failed_aamiin_toast))
        }
    }

    /**
     * Forwards the tap. The view model answers with AamiinSuccess or AamiinFailed.
     */
    override fun onAamiinClick(position: Int, mimezoItem: TawasulItem) {
        viewModel.dispatch(Action.Aamiin(position, mimezoItem))
    }

    /**
     * Forwards the tap with the row position so any effect can update that row.
     */
    override fun onMimezoClick(position: Int, mimezoItem: TawasulItem) {
        viewModel.dispatch(Action.MimezoClick(position, mimezoItem))
    }

    /**
     * Opens the RAB screen straight from the loaded campaign without going through the view model.
     * A missing zenlavio or category falls back to "" or false.
     */
    override fun onRabClick() {
        startActivity(
            CampaignRABActivity.createIntent(
                this,
                viewModel.campaign.id.toString(),
                viewModel.campaign.title,
                viewModel.campaign.imageUrl,
                viewModel.campaign.zenlavio?.type ?: "",
                viewModel.campaign.zenlavio?.isVerified() ?: false,
                viewModel.campaign.category?.id ?: "",
                viewModel.campaign.category?.name ?: "",
                viewModel.campaign.isOrganization,
                viewModel.campaign.isZakat,
                utmSource,
                utmMedium,
                utmCampaign,
                utmContent
            )
        )
    }

    /**
     * Opens another detail screen for the fundraiser's campaign with FUNDRAISER origin and a
     * 1-based order. Row 0 gives order 1, and this screen's filter and sort are kept.
     */
    override fun onFundraiserClick(campaignId: String, position: Int) {
        startActivity(
            createIntent(
                this,
                campaignId,
                from = ScreenType.FUNDRAISER,
                order = position + 1,
                filter = filter,
                sort = sort
            )
        )
    }

    /**
     * Sends the adapter's current rows along, so the view model can build the update from what is
     * shown.
     */
    override fun onReportActionClick(actionType: ReportActionType.Type) {
        viewModel.dispatch(
            Action.ReportAction(
                actionType,
                viewModel.campaign.id.toString(),
                viewModel.campaign.title,
                viewModel.campaign.zenlavio?.name ?: "",
                viewModel.campaign.status,
                listAdapter.data
            )
        )
    }

    /**
     * Reached from the donate button and from the adapter's donation row. It ends the ADD index
     * action and starts a VIEW action, both with upload disabled, and logs add-to-cart and
     * checkout. It dispatches Donate last, whose result comes back as an effect such as
     * OpenDonation.
     */
    override fun onDonateClick() {
        val bundle = Bundle().apply {
            putString("fb_content_id", viewModel.campaign.id.toString())
            putString("fb_content_type", "product")
            putString("fb_content", viewModel.campaign.title)
            putString("content_category", viewModel.campaign.category?.name)
        }

        val userActions = FirebaseUserActions.getInstance(this)
        val addAction = IndexingAction.Builder(IndexingAction.Builder.ADD_ACTION)
            .setObject("campaign", viewModel.campaign.id.toString())
            .setMetadata(IndexingAction.Metadata.Builder().setUpload(false))
            .build()
        userActions.end(addAction)
        val viewAction = IndexingAction.Builder(IndexingAction.Builder.VIEW_ACTION)
            .setObject("campaign", viewModel.campaign.id.toString())
            .setMetadata(IndexingAction.Metadata.Builder().setUpload(false))
            .build()
        userActions.start(viewAction)

        AppEventsLogger.newLogger(this).logEvent("fb_mobile_add_to_cart", bundle)
        campaignDetailTracking.trackCheckout(utmSource)

        viewModel.dispatch(
            Action.Donate(
                viewModel.campaign.id.toString(),
                viewModel.campaign.title,
                viewModel.campaign.zenlavio?.name ?: "",
                viewModel.campaign.zenlavio?.type ?: "",
                viewModel.campaign.zenlavio?.isVerified() ?: false,
                viewModel.campaign.isOrganization,
                viewModel.campaign.isZakat,
                viewModel.campaign.category?.id ?: "",
                viewModel.campaign.category?.name ?: ""
            )
        )
    }

    /**
     * Opens the report screen directly with the campaign id and short URL.
     */
    override fun onReportAbuseClick() {
        startActivity(
            ReportAbuseCampaignActivity.createIntent(this, viewModel.campaign.id, viewModel.campaign.shortUrl)
        )
    }

    /**
     * Tracks the chosen sort value, then asks the view model to re-sort using the currently shown
     * rows.
     */
    override fun onSortSelected(index: Int, value: String) {
        campaignDetailTracking.trackSortSelected(value)
        viewModel.dispatch(Action.SortDonations(viewModel.campaign.id.toString(), index, listAdapter.data))
    }

    override fun onReportClick() {
        // Uses the same path as the toolbar report item, so it does nothing before the campaign
        // has loaded.
        reportCampaign()
    }

    override fun onShareDoaClick(position: Int, mimezoItem: TawasulItem) {
        shareDoa(mimezoItem.id, mimezoItem.donorName, mimezoItem.content, "share_doa_campaigndetailpage")
        // A missing user id is read as 0L and sent as "0".
        val userId = PrefsHolder.sharedPreferences.getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString()
        campaignDetailTracking.trackShareDoa(
            userId,
            mimezoItem.campaignId,
            mimezoItem.campaignTitle,
            mimezoItem.id,
            mimezoItem.content,
            mimezoItem.aamiinCount
        )
    }

    override fun onZenlavioClick(zenlavioId: String, secondaryId: String) {
        // Forwards both ids. Navigation for the zenlavio comes back as an effect.
        viewModel.dispatch(Action.ZenlavioClick(zenlavioId, secondaryId))
    }

    override fun onFilterSelected(index: Int, value: String) {
        // Unlike sorting, a filter change is not tracked here. The current rows go to the view
        // model.
        viewModel.dispatch(Action.FilterDonations(viewModel.campaign.id.toString(), index, listAdapter.data))
    }

    override fun onCampaignInfoClick() {
        viewModel.dispatch(Action.CampaignInfoClick(viewModel.campaign))
    }

    override fun onChildCampaignClick(campaignId: String) {
        // A child campaign opens a new detail screen with CHILD origin and default values for
        // everything else.
        startActivity(createIntent(this, campaignId, from = ScreenType.CHILD))
    }

    override fun onDonorsClick() {
        viewModel.dispatch(Action.DonorsClick(viewModel.campaign))
    }

    override fun onSectionLoad(campaignId: String, sectionPosition: Int) {
        // Lets the adapter ask for a section's content lazily. The result returns through effects
        // for that position.
        viewModel.dispatch(Action.LoadSection(campaignId, sectionPosition))
    }

    override fun onMimezoMoreClick(position: Int, mimezoItem: TawasulItem) {
        // Owners get a single delete option and everyone else a single report option. With only
        // one option, onOptionSelected ignores which index was chosen.
        if (mimezoItem.isOwner) {
            val optionsDialog = OptionsDialogFragment.newInstance(
                arrayOf(getString(MimezoR.string.mimezo_dialog_delete)),
                false
            )
            optionsDialog.onOptionSelected = {
                viewModel.dispatch(Action.DeleteMimezo(position, mimezoItem))
            }
            optionsDialog.show(supportFragmentManager, OptionsDialogFragment.TAG)
        } else {
            val optionsDialog = OptionsDialogFragment.newInstance(
                arrayOf(getString(MimezoR.string.mimezo_dialog_report)),
                false
            )
            // Reporting takes two steps: the report dialog dispatches the report, and
            // MimezoReported closes it by its tag.
            optionsDialog.onOptionSelected = {
                reportDialog = ReportDialog.newInstance(position, mimezoItem)
                reportDialog.show(supportFragmentManager, ReportDialog.TAG)
            }
            optionsDialog.show(supportFragmentManager, OptionsDialogFragment.TAG)
        }
    }

    private fun reportCampaign() {
        // Before the campaign has loaded the request is dropped silently.
        if (viewModel.isCampaignLoaded()) {
            viewModel.dispatch(
                Action.Report(
                    viewModel.campaign.id.toString(),
                    viewModel.campaign.title,
                    viewModel.campaign.zenlavio?.name ?: "",
                    viewModel.campaign.shortUrl
                )
            )
        }
    }

    /**
     * Applies one colour to the title, and the same colour filter to the share, overflow and
     * navigation icons. Each lookup is null-safe, so icons that are not there yet are skipped.
     */
    private fun tintToolbar(color: Int) {
        binding.toolbar.apply {
            setTitleTextColor(color)
            menu?.findItem(R.id.menuShare)?.icon?.setColorFilter(MediaSessionCompat.q(color, 10))
            overflowIcon?.setColorFilter(MediaSessionCompat.q(color, 10))
            navigationIcon?.setColorFilter(MediaSessionCompat.q(color, 10))
        }
    }

    companion object {
        /**
         * Writes every extra, with its default when the caller gives none, so the required reads
         * in onCreate succeed for any intent built here. A null deepLinkTarget is stored as a null
         * extra.
         */
        fun createIntent(
            context: Context,
            campaignId: String,
            autoOpenCreateDonation: Boolean = false,
            from: ScreenType = ScreenType.EMPTY,
            order: Int = 0,
            filter: String = "",
            sort: String = "",
            section: String = "",
            utmSource: String = "",
            utmMedium: String = "",
            utmCampaign: String = "",
            utmContent: String = "",
            deepLinkTarget: CampaignTarget? = null,
        ): Intent {
            return Intent(context, CampaignDetailActivity::class.java).apply {
                putExtra("BUNDLE_KEY_CAMPAIGN_ID", campaignId)
                putExtra("BUNDLE_KEY_AUTO_OPEN_CREATE_DONATION", autoOpenCreateDonation)
                putExtra("BUNDLE_KEY_FROM", from)
                putExtra("BUNDLE_KEY_ORDER", order)
                putExtra("BUNDLE_KEY_FILTER", filter)
                putExtra("BUNDLE_KEY_SORT", sort)
                putExtra("BUNDLE_KEY_SECTION", section)
                putExtra("BUNDLE_KEY_UTM_SOURCE", utmSource)
                putExtra("BUNDLE_KEY_UTM_MEDIUM", utmMedium)
                putExtra("BUNDLE_KEY_UTM_CAMPAIGN", utmCampaign)
                putExtra("BUNDLE_KEY_UTM_CONTENT", utmContent)
                putExtra("BUNDLE_KEY_DEEP_LINK_TARGET", deepLinkTarget)
            }
        }
    }

    /**
     * Turns a deep link's string extras into a detail intent. Every missing value becomes "", and
     * the origin and target are decided here.
     */
    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            val campaignId = extras.getString("campaign_id") ?: ""
            val utmSource = extras.getString("utm_source") ?: ""
            val utmMedium = extras.getString("utm_medium") ?: ""
            val utmCampaign = extras.getString("utm_campaign") ?: ""
            val utmContent = extras.getString("utm_content") ?: ""
            // Only the exact string "true" turns on auto-opening the donation form.
            val openCreateDonation = (extras.getString("auto_open_create_donation") ?: "") == "true"
            val deepLinkUri = extras.getString("deep_link_uri") ?: ""
            // The origin is ORGANIC when f.b(deepLinkUri, "alvitec", true) returns true, and
            // DEEPLINK otherwise.
            val fromWhere =
                if (f.b(deepLinkUri, "alvitec", true)) ScreenType.ORGANIC
                else ScreenType.DEEPLINK
            // Both config values are comma-separated lists checked for the campaign id. For
            // example, "12,34" splits to ["12", "34"], so campaign "34" becomes KBP_CAMPAIGN. The
            // non-short-circuit or always evaluates both lists.
            val deepLinkTarget =
                if (FirebaseRemoteConfig.getInstance().getString("app_mutual_aid_campaign_ids")
                        .split(",").contains(campaignId)
                    or FirebaseRemoteConfig.getInstance().getString("app_mutual_aid_campaign_short_urls")
                        .split(",").contains(campaignId)) {
                    CampaignTarget.KBP_CAMPAIGN
                } else {
                    CampaignTarget.CAMPAIGN
                }
            // Passes the auto-open flag and origin by position, and leaves order, filter, sort and
            // section at their defaults.
            val intent = createIntent(
                context,
                campaignId,
                openCreateDonation,
                fromWhere,
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
                utmContent = utmContent,
                deepLinkTarget = deepLinkTarget,
            )

            // Overwrite campaignId with deep link campaign ID
            intent.putExtra("BUNDLE_KEY_CAMPAIGN_ID", campaignId)

            return intent
        }
    }

}
