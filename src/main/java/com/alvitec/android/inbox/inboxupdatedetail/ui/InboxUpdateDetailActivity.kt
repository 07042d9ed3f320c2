/*
 * Shows the detail screen for one inbox campaign update and reports its read status back to the
 * screen that launched it. onCreate reads the campaign data from the launching intent's extras,
 * sets up the toolbar, passes the data to the view model as InitParams and adds UpdatesFragment as
 * the base content. The UpdatesFragment listener callbacks stack more fragments in the same
 * container, and some of them log analytics events. applyState copies the view model's read flag
 * into readStatus, which onBackPressed returns as the activity result.
 */
package com.alvitec.android.inbox.inboxupdatedetail.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.core.analytics.tracker.AnalyticsTracker
import app.common.core.di.Injector
import app.common.core.inbox.campaignupdates.CampaignUpdatesFragment
import app.common.core.inbox.di.InboxComponent
import app.common.core.inbox.donationhistory.DonationHistoryFragment
import app.common.core.inbox.update.UpdateFragment
import app.common.core.inbox.updatedetail.ui.UpdatesFragment
import app.common.core.inbox.updatedetail.viewmodel.InboxUpdateDetailViewModel
import app.common.core.inbox.updatedetail.viewmodel.InboxUpdateDetailViewModel.Action.InitParams
import app.common.core.inbox.updatedetail.viewmodel.InboxUpdateDetailViewModel.State
import app.common.core.ui.base.activity.BaseViewModelActivity
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.databinding.ActivityCampaignUpdatesBinding

class InboxUpdateDetailActivity : BaseViewModelActivity(), UpdatesFragment.Listener {

  /**
   * Starts false and changes only in applyState, so a back press before any state arrives reports
   * the update as unread.
   */
  private var readStatus = false

  /**
   * Each string extra is read on first access and force-unwrapped, so launching without it throws
   * a NullPointerException during onCreate.
   */
  private val campaignId by lazy {
    intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_ID")!!
  }
  private val campaignUpdateId by lazy {
    intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_UPDATE_ID")!!
  }
  private val campaignTitle by lazy {
    intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_TITLE")!!
  }
  private val campaignCategory by lazy {
    intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_CATEGORY")!!
  }
  private val campaignImage by lazy {
    intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_IMAGE")!!
  }
  /**
   * Unlike the string extras, this one defaults to false when it is absent.
   */
  private val hasBeenRead by lazy {
    intent.getBooleanExtra("BUNDLE_KEY_HAS_BEEN_READ", false)
  }

  /**
   * NONE skips lazy's locking, which is sound only while the binding is touched from main-thread
   * lifecycle callbacks.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityCampaignUpdatesBinding.inflate(layoutInflater)
  }

  override val layoutResId = R.layout.activity_campaign_updates

  override fun injectDependencies() {
    // Throws a ClassCastException if the injector's component is not an InboxComponent.
    val inboxComponent = Injector.component() as InboxComponent
    viewModelFactory = inboxComponent.viewModelFactory.get()
  }

  override val stateClass: Class<InboxUpdateDetailViewModel>
    get() = InboxUpdateDetailViewModel::class.java

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)

    supportActionBar?.run {
      title = campaignTitle
      setDisplayHomeAsUpEnabled(true)
    }

    // Runs on every onCreate, including when the activity is recreated.
    viewModel.dispatch(InitParams(
        campaignId,
        campaignUpdateId,
        campaignTitle,
        campaignCategory,
        campaignImage,
        hasBeenRead
    ))

    // Added without a back stack entry so it forms the base layer, and a back press from here
    // finishes the activity.
    val updatesFragment = UpdatesFragment()
    supportFragmentManager.beginTransaction()
        .add(R.id.fragmentContainer, updatesFragment, UpdatesFragment.TAG)
        .commit()
  }

  override fun applyState(state: State) {
    readStatus = state.isRead
  }

  override fun onBackPressed() {
    val data = Intent().apply {
      putExtra("BUNDLE_CAMPAIGN_ID", campaignId)
      putExtra("BUNDLE_READ_CAMPAIGN_UPDATE_STATUS", readStatus)
    }
    // The result must be set before super.onBackPressed finishes the activity, or the caller would
    // not receive it.
    setResult(Activity.RESULT_OK, data)
    super.onBackPressed()
  }

  override fun showUpdateFragment() {
    val updateFragment = UpdateFragment()
    // add keeps the fragment underneath in place, and the back stack entry lets a back press pop
    // this one off.
    supportFragmentManager.beginTransaction()
        .add(R.id.fragmentContainer, updateFragment, UpdateFragment.TAG)
        .addToBackStack(UpdateFragment.TAG)
        .commit()
  }

  override fun showCampaignUpdates(campaignUpdatesNext: String) {
    val campaignUpdatesFragment = CampaignUpdatesFragment.getInstance(campaignUpdatesNext)
    supportFragmentManager.beginTransaction()
        .add(R.id.fragmentContainer, campaignUpdatesFragment, CampaignUpdatesFragment.TAG)
        .addToBackStack(CampaignUpdatesFragment.TAG)
        .commit()
    // Logs the same event name as showDonationHistory, and the section title string tells the two
    // apart.
    AnalyticsTracker.getInstance(this).log(
        "Lihat semua clicked", mapOf("inbox_section_title" to
        getString(R.string.inbox_update_detail_campaign_updates_section_label_title)))
  }

  override fun showDonationHistory() {
    val donationHistoryFragment = DonationHistoryFragment()
    supportFragmentManager.beginTransaction()
        .add(R.id.fragmentContainer, donationHistoryFragment, DonationHistoryFragment.TAG)
        .addToBackStack(DonationHistoryFragment.TAG)
        .commit()
    AnalyticsTracker.getInstance(this).log(
        "Lihat semua clicked", mapOf("inbox_section_title" to
        getString(R.string.inbox_update_detail_donation_history_section_label_title)))
  }

  override fun trackDonationHistoryClick() {
    // Only logs the event and does not navigate.
    AnalyticsTracker.getInstance(this).log("Donation history clicked")
  }

  companion object

}
