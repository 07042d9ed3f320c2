/*
 * Shows a campaign's detail screen by sending actions to CampaignDetailViewModel and drawing each
 * State it sends back through render. onCreate inflates the binding and wires the click, scroll
 * and app-bar listeners. onResume sends a Load action each time the activity comes back to the
 * foreground, and the error view's retry sends the same Load. render turns each State into a UI
 * change: items fill the RecyclerView, pages fill the pager, lovelist changes restyle the heart
 * button, and request states open sheets, dialogs, a profile, a link or a share chooser. The
 * lovelisted field keeps the last state the view model reported, and the heart button's click
 * handler reads it.
 */
package com.alvitec.android.autodebitui.campaigndetail

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import app.core.model.item.DonationItem
import app.core.ui.autodebit.campaign.AppBarOffsetListener
import app.core.ui.autodebit.campaign.CampaignDetailViewModel
import app.core.ui.autodebit.campaign.CampaignDetailViewModel.Action
import app.core.ui.autodebit.campaign.CampaignDetailViewModel.State
import app.core.ui.autodebit.campaign.CampaignItemsController
import app.core.ui.autodebit.campaign.CampaignScrollListener
import app.core.ui.autodebit.campaign.pager.CampaignPagerAdapter
import app.core.ui.autodebit.campaign.sheet.CampaignFundraiserListFragment
import app.core.ui.autodebit.campaign.sheet.CampaignSortFragment
import app.core.ui.autodebit.campaign.sheet.CampaignUpdateListFragment
import app.core.ui.autodebit.campaign.sheet.ExploreDonationDonorListFragment
import app.core.ui.autodebit.databinding.AutoDebitCampaignDetailBinding
import app.core.ui.autodebit.databinding.ShimmerBinding
import app.core.ui.autodebit.di.AppComponent
import app.core.ui.base.mvi.activity.BaseActivity3
import app.core.ui.common.util.appComponent
import app.core.ui.common.util.navigator
import app.core.ui.common.util.openLink
import app.core.ui.common.util.shareCampaign
import app.core.ui.common.util.showMessage
import app.core.ui.common.util.showSnackbar
import app.core.ui.common.util.showToast
import app.core.ui.widget.dialog.CampaignBottomSheetFragment
import app.core.ui.widget.dialog.ConfirmationDialogFragment

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.alvitec.android.autodebitui.R

class AutoDebitCampaignDetailActivity : BaseActivity3<CampaignDetailViewModel>(),
    CampaignUpdateListFragment.Listener {

    private lateinit var binding: AutoDebitCampaignDetailBinding
    private lateinit var shimmerBinding: ShimmerBinding

    /**
     * Mirrors the last LovelistChanged state; a click sends its negation, so a false value sends
     * Lovelist(true), and the icon only changes when the view model answers.
     */
    private var lovelisted = false

    private var bottomSheetDialog: CampaignBottomSheetFragment? = null
    override val layoutId: Int get() = R.layout.activity_auto_debit_campaign_detail

    override fun injectDependencies() {
        // The cast throws ClassCastException if appComponent() returns anything that is not this
        // module's AppComponent.
        viewModelFactory = (appComponent() as AppComponent).viewModelFactoryProvider.get()
    }

    private val from: String by lazy {
        // The !! throws NullPointerException on first access when the extra is missing, and that
        // first access happens in the Load sent by onResume.
        intent.getStringExtra("BUNDLE_KEY_FROM")!!
    }
    private val order: Int by lazy {
        // Falls back to 0 when the caller sets no order extra.
        intent.getIntExtra("BUNDLE_KEY_ORDER", 0)
    }
    private val filter: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_FILTER")!!
    }
    private val sort: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_SORT")!!
    }
    private val utmSource: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_UTM_SOURCE")!!
    }
    private val utmMedium: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_UTM_MEDIUM")!!
    }
    private val utmCampaign: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_UTM_CAMPAIGN")!!
    }
    private val utmContent: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_UTM_CONTENT")!!
    }

    private val campaignId: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_ID")!!
    }

    /**
     * Filled from ShareLinkReady and empty until that state arrives.
     */
    private var shareLink = ""

    private val autoDebitInfo: String =
        FirebaseRemoteConfig.getInstance().getString("app_autodebit_info")

    /**
     * Built when the activity object is constructed, so one adapter serves the whole life of this
     * instance and is attached to the pager in onCreate.
     */
    private val pagerAdapter = CampaignPagerAdapter(supportFragmentManager)

    /**
     * The when covers every State variant; states that ask for navigation or a sheet act once per
     * emission instead of redrawing a layout.
     */
    override fun render(state: State) {
        when (state) {
            is State.Shimmer -> {
                if (state.showShimmer) {
                    shimmerBinding.shimmer.b()
                } else {
                    shimmerBinding.shimmer.c()
                    shimmerBinding.shimmer.visibility = View.GONE
                    binding.buttonLovelist.p()
                }
            }
            is State.ErrorState -> {
                binding.buttonLovelist.i()
                // The error state hides the list and the donate bar, and showCampaignItems makes
                // both visible again when items arrive.
                binding.recyclerView.visibility = View.GONE
                binding.layoutDonateButton.visibility = View.GONE
                binding.errorView.showError()
            }
            is State.ItemsLoaded -> {
                showCampaignItems(state.items)
            }
            State.Closed -> {
                finish()
            }
            is State.PagesLoaded -> {
                // Keeps every page but the visible one alive, so three pages give a limit of 2 and
                // a single page gives 0.
                binding.viewPager.offscreenPageLimit = state.pages.size - 1
                pagerAdapter.setData(state.pages)
                pagerAdapter.g()
                // The dots appear only when there is more than one page to swipe between.
                binding.dotsIndicator.visibility = if (state.pages.size > 1) View.VISIBLE else View.GONE
            }
            is State.LovelistChanged -> {
                // The toast shows only for changes that ask to be announced, and the stored flag
                // and icon are updated in both cases.
                if (state.announce) {
                    val text =
                        if (state.lovelisted) {
                            getString(R.string.campaign_detail_campaign_lovelisted)
                        } else {
                            getString(R.string.campaign_detail_campaign_unlovelisted)
                        }
                    showToast(text)
                }
                // Stored before the icon is chosen so the next click sends the inverse of this new
                // value.
                lovelisted = state.lovelisted
                if (lovelisted) {
                    binding.buttonLovelist.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_heart_pink
                        )
                    )
                } else {
                    binding.buttonLovelist.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_heart_gray
                        )
                    )
                }
                binding.buttonLovelist.i()
                binding.buttonLovelist.p()
            }
            is State.ShareLinkReady -> {
                shareLink = state.link
            }
            is State.DialogRequested -> {
                navigator().openDialog(this, state.key)
            }
            is State.MessageRequested -> {
                showMessage(state.template)
            }
            is State.SnackbarRequested -> {
                showSnackbar(state.uiText, 0)
            }
            is State.DonateButtonState -> {
                // The listener is replaced on every DonateButtonState, so a click always runs the
                // lambda from the latest state.
                binding.buttonDonate.setOnClickListener {
                    state.click.invoke()
                }
                binding.buttonDonate.isEnabled = state.enabled
                binding.buttonDonate.strokeWidth = 1
                // kajian is checked first and wins over the disabled style, but isEnabled is
                // already set above, so kajian = true with enabled = false gives the white and
                // azure button that cannot be clicked.
                if (state.kajian){
                    binding.buttonDonate.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                    binding.buttonDonate.strokeColor = ContextCompat.getColorStateList(this, R.color.azure)
                    binding.buttonDonate.text = binding.buttonDonate.context.getString(R.string.go_to_donasi_rutin_config)
                    binding.buttonDonate.setTextColor(ContextCompat.getColorStateList(this, R.color.azure))
                } else if (!state.enabled) {
                    binding.buttonDonate.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.pale_grey)
                    binding.buttonDonate.strokeColor =
                        ContextCompat.getColorStateList(this, R.color.pale_grey)
                    binding.buttonDonate.text =
                        binding.buttonDonate.context.getString(R.string.campaign_detail_donate_over)
                    binding.buttonDonate.setTextColor(ContextCompat.getColorStateList(this, R.color.brown_grey))
                } else {
                    binding.buttonDonate.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.dark_pink)
                    binding.buttonDonate.strokeColor =
                        ContextCompat.getColorStateList(this, R.color.dark_pink)
                    binding.buttonDonate.text =
                        binding.buttonDonate.context.getString(R.string.join_regular_donation)
                    binding.buttonDonate.setTextColor(ContextCompat.getColorStateList(this, R.color.white))
                }
            }
            is State.DonorListRequested -> {
                // The sheet reads the campaign id and donor total from its arguments bundle under
                // these keys.
                val fragment = ExploreDonationDonorListFragment()
                val bundle = Bundle()
                bundle.putString("BUNDLE_KEY_CAMPAIGN_ID", state.campaignId)
                bundle.putInt("BUNDLE_KEY_TOTAL_DONOR", state.totalDonor)
                fragment.k2(bundle)
                fragment.C2(supportFragmentManager, "ExploreDonationDonorListFragment")
            }
            is State.UpdateListRequested -> {
                val fragment = CampaignUpdateListFragment()
                val bundle = Bundle()
                bundle.putString("BUNDLE_KEY_CAMPAIGN_ID", state.campaignId)
                fragment.k2(bundle)
                // Setting the activity as listener lets the update sheet reach onReportRequested,
                // which sends Action.Report.
                fragment.listener = this
                fragment.C2(supportFragmentManager, "CampaignUpdateListFragment")
            }
            is State.FundraiserListRequested -> {
                // Unlike the activity's own extras, this sheet gets 0 and empty strings for total,
                // from, order, filter and sort.
                val fragment = CampaignFundraiserListFragment()
                val bundle = Bundle()
                bundle.putString("BUNDLE_KEY_CAMPAIGN_ID", state.campaignId)
                bundle.putInt("BUNDLE_KEY_TOTAL_FUNDRAISER", 0)
                bundle.putString("BUNDLE_KEY_FROM", "")
                bundle.putInt("BUNDLE_KEY_ORDER", 0)
                bundle.putString("BUNDLE_KEY_FILTER", "")
                bundle.putString("BUNDLE_KEY_SORT", "")
                fragment.k2(bundle)
                fragment.C2(supportFragmentManager, "CampaignFundraiserListFragment")
            }
            is State.SortListRequested -> {
                val fragment = CampaignSortFragment()
                val bundle = Bundle()
                bundle.putString("BUNDLE_KEY_CAMPAIGN_ID", state.campaignId)
                // The sort sheet always starts with sort 0 and is added under the tag its own
                // class exposes.
                bundle.putInt("BUNDLE_KEY_SORT", 0)
                fragment.k2(bundle)
                fragment.C2(supportFragmentManager, CampaignSortFragment.TAG)
            }
            is State.ProfileRequested -> {
                val navigator = navigator()
                // The fundraiser id is converted with toLong before the profile is opened.
                val id = state.fundraiserId.toLong()
                navigator.openProfile(this, id, state.fundraiserName)
            }
            is State.MimezoDeleted -> {
                // The mimezo and aamiin results carry the full item list, and the list is rebuilt
                // from it each time.
                showCampaignItems(state.items)
                showToast(getString(R.string.mimezo_success_delete_toast))
            }
            is State.MimezoSubmitted -> {
                showCampaignItems(state.items)
                bottomSheetDialog?.E2()
                // After the list is redrawn, a success dialog is shown whose confirm button only
                // acts on the dialog itself.
                val confirmationDialog = ConfirmationDialogFragment.newInstance(
                    title = getString(R.string.mimezo_confirmation_dialog_title),
                    desc = getString(R.string.mimezo_confirmation_dialog_desc),
                    iconRes = R.drawable.ic_checklist_green,
                    layoutPadUpMode = R.layout.dialog_bottom_sheet_success_center
                )
                confirmationDialog.confirmListener = {
                    confirmationDialog.E2()
                }
                confirmationDialog.C2(
                    supportFragmentManager,
                    ConfirmationDialogFragment.TAG
                )
            }
            is State.AamiinSubmitted -> {
                showCampaignItems(state.items)
                // The list is always redrawn, but the toast appears only when didSent is true.
                if (state.didSent) {
                    showToast(getString(R.string.mimezo_success_aamiin_toast))
                }
            }
            is State.ShareRequested -> {
                // An empty link shares nothing and shows no message.
                if (state.link.isNotEmpty()) {
                    val callBackIntent =
                        Intent(this, AutoDebitShareChooserBroadcastReceiver::class.java).putExtra(
                            "test",
                            "test"
                        )
                    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated shares reuse one
                    // PendingIntent whose extras are replaced each time.
                    val callBackPendingIntent = PendingIntent.getBroadcast(
                        this,
                        0,
                        callBackIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Below API 22 the block is skipped, so no chooser opens on those devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1){
                        val title = getString(R.string.campaign_detail_share_campaign_title)
                        shareCampaign(
                            state.link,
                            title,
                            callBackPendingIntent
                        )
                    }
                }
            }
            State.Fatal -> TODO()
            is State.WishlistAdded -> {
                // The Facebook wishlist event gets the campaign id, a fixed "product" content
                // type, the campaign name and its category.
                val params = Bundle().apply {
                    putString("fb_content_id", state.campaignId)
                    putString("fb_content_type", "product")
                    putString("fb_content", state.campaignName)
                    putString("content_category", state.categoryName)
                }
                AppEventsLogger.newLogger(applicationContext).logEvent("fb_mobile_add_to_wishlist", params)
            }
            is State.NotificationRequested -> {
                navigator().openLink(this, state.link, state.type)
            }
        }
    }

    override val viewModelClass: Class<CampaignDetailViewModel> get() = CampaignDetailViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any listener below touches its
        // views.
        binding = AutoDebitCampaignDetailBinding.inflate(layoutInflater)
        shimmerBinding = binding.includedShimmer
        setContentView(binding.root)
        binding.buttonLovelist.i()
        binding.viewPager.adapter = pagerAdapter
        // The dots stay hidden until PagesLoaded reports more than one page.
        binding.dotsIndicator.visibility = View.GONE
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.collapsingToolbarLayout.isTitleEnabled = false
        setSupportActionBar(binding.toolbar)
        supportActionBar?.m(true)
        binding.buttonLovelist.setOnClickListener {
            // Reads lovelisted at click time, so it follows the latest LovelistChanged rather than
            // the value at setup.
            viewModel.dispatch(Action.Lovelist(!lovelisted))
        }
        binding.recyclerView.h(CampaignScrollListener(this))
        // Retry sends exactly the same Load as onResume, including the remote mimezo flag.
        binding.errorView.setOnClickTryAgainListener {
            viewModel.dispatch(
                Action.Load(
                    campaignId,
                    announce = false,
                    from = from,
                    order = order,
                    mimezoEnabled = mimezoConfig
                )
            )
        }
        binding.appBarLayout.a(AppBarOffsetListener(this))
    }

    /**
     * Used by ItemsLoaded and the three mimezo or aamiin results; each call undoes the error
     * state's hidden views and installs a new controller built from the whole list.
     */
    private fun showCampaignItems(data: List<DonationItem>) {
        binding.let {
            it.errorView.visibility = View.GONE
            it.layoutDonateButton.visibility = View.VISIBLE
            it.buttonLovelist.p()
            it.recyclerView.visibility = View.VISIBLE
            // The item animator is removed before the new controller is installed.
            it.recyclerView.itemAnimator = null
            it.recyclerView.F0(CampaignItemsController(data, this))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_campaign, menu)
        return true
    }

    /**
     * Clearing the sheet's callback and the field stops the sheet from pointing back at the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomSheetDialog?.callback = null
        bottomSheetDialog = null
    }

    /**
     * Share and report are passed to the view model as actions; any other item, such as the
     * toolbar's up button, goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuShare -> {
                viewModel.dispatch(Action.Share)
                true
            }
            R.id.menuReport -> {
                viewModel.dispatch(Action.Report)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reloads each time the activity returns to the foreground, with announce = false so a reload
     * does not toast the lovelist state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(
            Action.Load(
                campaignId = campaignId,
                announce = false,
                from = from,
                order = order,
                mimezoEnabled = mimezoConfig
            )
        )
    }

    /**
     * Called by CampaignUpdateListFragment through the listener set when that sheet is opened.
     */
    override fun onReportRequested() {
        viewModel.dispatch(Action.Report)
    }

    /**
     * Read once per activity instance on first use, which is the first onResume, so later remote
     * config changes apply only to a new instance.
     */
    private val mimezoConfig: Boolean by lazy {
        FirebaseRemoteConfig.getInstance().getBoolean("mimezo")
    }

    companion object
}
