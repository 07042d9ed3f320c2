/*
 * Shows the payment status and item list for one donation, whose id comes from the launching
 * intent. onCreate sets up the binding, toolbar, list and adapter, then dispatches the first load
 * event. renderState switches between the progress bar, the error view and the list on each state.
 * Each adapter callback dispatches an event to the view model before opening the matching screen,
 * and onStatusViewed reloads the same id.
 */
package com.alvitec.android.donation.donationstatus.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.Toolbar
import core.app.base.platform.extensions.*
import core.app.base.donation.status.presentation.DonationStatusViewModel
import core.app.base.donation.status.presentation.DonationStatusViewModel.DonationStatusEffect
import core.app.base.donation.status.presentation.DonationStatusViewModel.DonationStatusEvent
import core.app.base.donation.status.presentation.DonationStatusViewModel.DonationStatusState
import core.app.base.donation.status.presentation.DonationStatusViewModel.PaymentStatus
import core.app.base.donation.status.list.DonationStatusAdapter
import core.app.base.donation.status.list.DonationStatusAdapter.AdapterListener
import core.app.base.donation.status.list.TryAgainListener
import core.app.base.donation.databinding.DonationStatusBinding
import core.app.base.donation.di.AppComponent
import core.app.base.analytics.tracking.ScreenType
import core.app.base.ui.mvi.activity.BaseMviActivity
import com.alvitec.android.donation.R
import com.alvitec.android.donation.verifydonation.VerifyDonationActivity

class DonationStatusActivity :
    BaseMviActivity<DonationStatusViewModel, DonationStatusState, DonationStatusEffect>(), AdapterListener {

    override val layoutResId: Int = R.layout.activity_donation_status

    val binding: DonationStatusBinding by lazy(LazyThreadSafetyMode.NONE) {
        DonationStatusBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily, the first time onCreate dispatches the load. The !! throws if the intent has no
     * string under this key.
     */
    private val donationId by lazy {
        intent.getStringExtra(BUNDLE_KEY_DONATION_ID)!!
    }

    /**
     * Assigned in onCreate. renderState writes its title, so a SuccessStatus rendered before that
     * assignment would throw as an uninitialised lateinit.
     */
    lateinit var toolbar: Toolbar
    private val adapter: DonationStatusAdapter = DonationStatusAdapter()

    override fun getStateClass(): Class<DonationStatusViewModel> {
        return DonationStatusViewModel::class.java
    }

    override fun injectDependencies() {
        // This cast throws ClassCastException if the component is not this AppComponent type.
        val app = appComponent as AppComponent
        val factory = app.viewModelFactory.get()
        viewModelFactory = factory
    }

    override fun renderState(state: DonationStatusState) {
        // The progress bar shows only for PendingStatus. The when below handles only error and
        // success, so a pending state leaves the error and list visibility as the last state set
        // them.
        binding.progressBar.setVisible(state.status == PaymentStatus.PendingStatus)
        when (state.status) {
            is PaymentStatus.ErrorStatus -> {
                binding.errorStateView.showError()
                binding.errorStateView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
            is PaymentStatus.SuccessStatus -> {
                val isZakat = state.isZakat
                val items = state.items
                adapter.setItems(items)
                binding.recyclerView.visibility = View.VISIBLE
                binding.errorStateView.visibility = View.GONE

                // Picks the toolbar title from the state's zakat flag.
                val title = if (isZakat) "Zakat" else "Donasi"
                toolbar.title = title
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is the binding root, so the toolbar and list set up below belong to
        // this inflated layout.
        setContentView(binding.root)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter.listener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.errorStateView.setOnClickTryAgainListener(TryAgainListener(binding, this))
        viewModel.dispatch(DonationStatusEvent.LoadDonationEvent(donationId))
    }

    /**
     * Sends the same load event as onCreate, so the status is fetched again for the same donation
     * id.
     */
    override fun onStatusViewed() {
        viewModel.dispatch(DonationStatusEvent.LoadDonationEvent(donationId))
    }

    override fun handleEffect(effect: DonationStatusEffect) {
    }

    override fun openCampaign(campaignId: String) {
        viewModel.dispatch(DonationStatusEvent.OpenCampaignEvent)
        startActivity(this.navigator().openCampaignPage(
                this, campaignId, screen = "Donation Status"))
    }

    override fun openDonationPayment(donationId: Long,
        donationType: String, amount: String, expire: Long) {
        viewModel.dispatch(DonationStatusEvent.OpenDonationDetailEvent)
        // amount.toLong() throws NumberFormatException on text that is not a whole number, such as
        // "10.5".
        startActivity(this.navigator().openPayment(
            this, donationId, donationType, amount.toLong(), expire))
    }

    override fun openDonationDetail(donationId: String, donationType: String) {
        viewModel.dispatch(DonationStatusEvent.OpenDonationDetailEvent)
        startActivity(this.navigator().openDonationDetailPage(this, donationId, donationType))
    }

    override fun openDonationHistory(campaignId: String, isZakat: Boolean) {
        dispatchTypeEvent(isZakat)
        // The stored tab index is shifted by one. An extra of 2 opens tab 3, and a missing extra
        // opens tab 1.
        val orderAfterDonationPage = 1 + (intent.getIntExtra(BUNDLE_KEY_DONATION_ORDER, 0))
        startActivity(navigator().openCampaignPage(
            this, campaignId, shouldToggle = true, screen = "Donation Status",
            screenType = ScreenType.MY_DONATION, topTabIndex = orderAfterDonationPage))
    }

    override fun openVerifyDonation(donationId: Long, confirmationCode: String, isZakat: Boolean) {
        viewModel.dispatch(DonationStatusEvent.VerifyDonationEvent)
        // This local intent shadows the activity's own intent. The extras use this class's key
        // strings with a Long id, a Boolean flag and a String code, so the receiver must read them
        // with matching keys and types.
        val intent = Intent(this, VerifyDonationActivity::class.java)
        intent.putExtra(BUNDLE_KEY_DONATION_ID, donationId)
        intent.putExtra(BUNDLE_KEY_IS_ZAKAT, isZakat)
        intent.putExtra(BUNDLE_KEY_CONFIRMATION_CODE, confirmationCode)
        startActivity(intent)
    }

    override fun onContactSupport() {
        viewModel.dispatch(DonationStatusEvent.ContactSupportEvent)
        navigator().openSupport(this)
    }

    override fun onZakatToggled(isZakat: Boolean) {
        dispatchTypeEvent(isZakat)
    }

    private fun dispatchTypeEvent(isZakat: Boolean) {
        // Sends SelectDonationEvent when false and SelectZakatEvent when true. Both the history
        // link and the zakat toggle go through here.
        if (!isZakat) viewModel.dispatch(DonationStatusEvent.SelectDonationEvent) else
            viewModel.dispatch(DonationStatusEvent.SelectZakatEvent)
    }

    companion object {
        private const val BUNDLE_KEY_DONATION_ID = "BUNDLE_KEY_DONATION_ID"
        private const val BUNDLE_KEY_DONATION_ORDER = "BUNDLE_KEY_DONATION_ORDER"
        private const val BUNDLE_KEY_IS_ZAKAT = "BUNDLE_KEY_IS_ZAKAT"
        private const val BUNDLE_KEY_CONFIRMATION_CODE = "BUNDLE_KEY_CONFIRMATION_CODE"

        @JvmStatic
        fun createIntent(context: Context, donationId: String, topTabIndex: Int) =
            Intent(context, DonationStatusActivity::class.java).apply {
                putExtra(BUNDLE_KEY_DONATION_ID, donationId)
                putExtra(BUNDLE_KEY_DONATION_ORDER, topTabIndex)
            }
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle) =
            createIntent(context, extras.getString("campaign_id").orEmpty(), 0)
    }
}
